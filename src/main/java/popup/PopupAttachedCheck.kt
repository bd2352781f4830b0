package popup

import androidx.compose.ui.window.PopupLayout

/**
 * Queries whether the popup is attached to a window; the result is not used.
 */
internal val checkIsAttached: (PopupLayout) -> Unit = { it.isAttachedToWindow }
