package text

import android.widget.TextView
import app.text.SizeHighlighter

/** Shows [text] with its storage sizes ("12.5 MB") in [color]. */
fun TextView.highlightSizes(text: String, color: Int) = SizeHighlighter.highlightSizes(this, text, color)
