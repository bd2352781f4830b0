package app.text

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** The string's HTML (the search's highlighted <span> parts) as styled text. */
fun String.toHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)
