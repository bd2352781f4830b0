package app.foryou

import androidx.recyclerview.widget.GridLayoutManager

/** A home section's grid: the section's own rows span the full width, its content items one column each. */
class HomeSpanSizeLookup(private val fragment: HomeSectionFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        if (position < fragment.sectionAdapter.itemCount) 3 else 1
}
