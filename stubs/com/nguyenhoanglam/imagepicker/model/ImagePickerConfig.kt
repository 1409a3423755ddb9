/*
 * Stand-in for the ImagePicker library (com.nguyenhoanglam.imagepicker), which no registry here
 * serves: a small working replacement that lets the user pick images with the system picker.
 */
package com.nguyenhoanglam.imagepicker.model

/**
 * Picker settings. The system picker used here honours limitSize (at most that many images come
 * back); folder mode, the camera tile, the indicator and the photo folder belong to a picker
 * screen of its own and have no effect on it.
 */
class ImagePickerConfig(
    val isFolderMode: Boolean = false,
    val isShowCamera: Boolean = false,
    val selectedIndicatorType: IndicatorType = IndicatorType.NUMBER,
    val limitSize: Int = 1,
    val rootDirectory: RootDirectory = RootDirectory.DCIM,
    val subDirectory: String? = null
)
