/*
 * Lets recycler code name adapter.BaseViewHolder, the holder BaseItemAdapter makes for banner
 * pages.
 */
package recycler

typealias BaseViewHolder = adapter.BaseViewHolder
