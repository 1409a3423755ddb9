/*
 * Stand-in for the ImagePicker library (com.nguyenhoanglam.imagepicker), which no registry here
 * serves: a small working replacement that lets the user pick images with the system picker.
 */
package com.nguyenhoanglam.imagepicker.model

/** How selected images are marked in the picker. */
enum class IndicatorType {
    NUMBER
}
