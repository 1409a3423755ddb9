/*
 * Stand-in for the ImagePicker library (com.nguyenhoanglam.imagepicker), which no registry here
 * serves: a small working replacement that lets the user pick images with the system picker.
 */
package com.nguyenhoanglam.imagepicker.ui.imagepicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.nguyenhoanglam.imagepicker.model.Image
import com.nguyenhoanglam.imagepicker.model.ImagePickerConfig

/** Opens the picker; the images come back to the callback given to registerImagePicker. */
class ImagePickerLauncher internal constructor(
    private val launcher: ActivityResultLauncher<ImagePickerConfig>
) {
    fun launch(config: ImagePickerConfig) {
        launcher.launch(config)
    }
}

/**
 * Registers an image picker for this activity; call it while the activity is being created. The
 * callback gets the picked images, or an empty list when the user picked none.
 */
fun ComponentActivity.registerImagePicker(callback: (ArrayList<Image>) -> Unit): ImagePickerLauncher =
    ImagePickerLauncher(registerForActivityResult(PickImages()) { callback(it) })

/** Asks the system for openable images (several when the limit allows) and reads the answer. */
private class PickImages : ActivityResultContract<ImagePickerConfig, ArrayList<Image>>() {
    private var limit = 1

    override fun createIntent(context: Context, input: ImagePickerConfig): Intent {
        limit = input.limitSize.coerceAtLeast(1)
        return Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ArrayList<Image> {
        val images = ArrayList<Image>()
        if (resultCode != Activity.RESULT_OK || intent == null) return images
        val clip = intent.clipData
        if (clip != null) {
            for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let { images.add(Image(it)) }
        } else {
            intent.data?.let { images.add(Image(it)) }
        }
        return ArrayList(images.take(limit))
    }
}
