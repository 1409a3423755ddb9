package app.util

import android.widget.ImageView

/** Loads a drawable or raw resource into this view through [ImageLoader.loadResource]. */
fun ImageView.loadResource(resId: Int) = ImageLoader.loadResource(this, resId)
