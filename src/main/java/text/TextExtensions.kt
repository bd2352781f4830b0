package text

import android.widget.TextView
import app.text.SizeHighlighter
import app.text.UrlUtils

/** This url without its query (from the first '?'). */
fun String.stripQuery(): String = UrlUtils.stripQuery(this)

/** This value as JSON. */
fun Any?.toJson2(): String? = UrlUtils.toJson2(this)

/** Shows [text] with its storage sizes ("12.5 MB") in [color]. */
fun TextView.highlightSizes(text: String, color: Int) = SizeHighlighter.highlightSizes(this, text, color)
