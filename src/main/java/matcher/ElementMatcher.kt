package matcher

import model.Element

/** Tells whether an element is one it looks for (ViewUtils.invokeChecked asks it). */
interface ElementMatcher {
    fun matches(element: Element): Boolean
}
