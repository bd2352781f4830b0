package labels

import androidx.collection.SparseArrayCompat

/** The labels of a list's pages ("1-30", "31-60"), by page index. */
class PageLabels(initialCapacity: Int) {

    private val labels = SparseArrayCompat<String>(initialCapacity)

    fun getCount(): Int = labels.size()

    fun setLabel(index: Int, label: String) {
        labels.put(index, label)
    }

    fun getLabel(index: Int): String = labels.get(index) ?: ""
}
