/*
 * Exposes a ViewParent's parent getter as a function object.
 */
package app.ui.viewtree

import android.view.ViewParent

internal object ParentGetterReference : (ViewParent) -> ViewParent? {
    override fun invoke(viewParent: ViewParent): ViewParent? {
        return viewParent.parent
    }
}
