package text

import app.text.UrlUtils

/** This url without its query (from the first '?'). */
fun String.stripQuery(): String = UrlUtils.stripQuery(this)

/** This value as JSON. */
fun Any?.toJson2(): String? = UrlUtils.toJson2(this)
