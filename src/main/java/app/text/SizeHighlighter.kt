/*
 * Holds two view helpers. One loads a URL into an ImageView through Glide, center-cropped, with no
 * placeholder or error drawable. The other strips invisible characters from a text and logs each
 * remaining character's code. It then colours every size figure with a span and posts the styled
 * text to the view.
 */
package app.text

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide

object SizeHighlighter {
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) {
        val request = Glide.with(imageView).load(url)
        request
            .placeholder(null as Drawable?)
            .error(null as Drawable?)
            .centerCrop()
            .into(imageView)
    }
    
    @JvmStatic
    fun highlightSizes(textView: TextView, text: String, color: Int) {
        // Removes zero-width spaces, no-break spaces and byte order marks before matching, so a
        // figure split by one of them can still match.
        val cleanText = text.replace("[\\u200B\\u00A0\\uFEFF]".toRegex(), "").trim()
        
        // 调试：打印每个字符的Unicode
        val debugBuilder = StringBuilder()
        cleanText.forEachIndexed { i, c ->
            debugBuilder.append("idx=$i char='$c' code=0x${c.code.toString(16)}(${c.code})\n")
        }
        Log.d("CharDebug", debugBuilder.toString())
        
        val spannable = SpannableStringBuilder(cleanText)
        // Matches digits with dots or commas, optional spaces, an optional K to P prefix and B, in
        // any case, with no letter or digit touching either side. For example, "1.5 GB" and "20kb"
        // match, but "x12MB" does not.
        val regex = "(?<![\\dA-Za-z])[\\d.,]+(?:\\s*[KMGTP]?B)(?![\\dA-Za-z])".toRegex(RegexOption.IGNORE_CASE)
        var startIndex = 0
        
        for (matchResult in regex.findAll(cleanText)) {
            val matchText = matchResult.value
            // Using the match's own range puts repeated identical sizes on
            // separate occurrences.
            val index = matchResult.range.first
            if (index >= 0) {
                val endIndex = (index + matchText.length).coerceAtMost(cleanText.length)
                spannable.setSpan(ForegroundColorSpan(color), index, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                startIndex = endIndex
            } else {
                Log.w("SpanColor", "匹配到但在 cleanText 中找不到: '$matchText'")
            }
        }
        
        textView.post {
            textView.text = spannable
        }
    }
}
