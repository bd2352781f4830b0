package images

import android.widget.ImageView
import app.text.SizeHighlighter

/** Loads the image at [url] into this view. */
fun ImageView.loadImage(url: String?) = SizeHighlighter.loadImage(this, url)
