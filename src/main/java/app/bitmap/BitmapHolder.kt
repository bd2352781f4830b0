package app.bitmap

import android.graphics.Bitmap

/** The bitmap that a [BitmapTask] reads its colour from. */
class BitmapHolder(val bitmap: Bitmap)
