/*
 * Stand-in for the ImagePicker library (com.nguyenhoanglam.imagepicker), which no registry here
 * serves: a small working replacement that lets the user pick images with the system picker.
 */
package com.nguyenhoanglam.imagepicker.model

/** The public folder photos taken from the picker are saved under. */
enum class RootDirectory {
    DCIM
}
