package toast

import app.context.AppUtils

/** Shows this text as a toast. */
fun String.showToast() = AppUtils.showToast(this)
