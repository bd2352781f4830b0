package res

import app.ui2.ResourceUtils

/** The string resource with this id. */
fun Int.str(): String = ResourceUtils.getString(this)
