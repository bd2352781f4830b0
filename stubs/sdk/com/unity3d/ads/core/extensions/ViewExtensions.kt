// Stand-in for the Unity ads SDK's view helper (com.unity3d.ads.core.extensions.removeViewFromParent):
// takes a view out of its parent, if it has one, so that it can be added elsewhere.
package com.unity3d.ads.core.extensions

import android.view.View
import android.view.ViewGroup

fun View.removeViewFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}
