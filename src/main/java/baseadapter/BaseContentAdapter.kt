/*
 * Makes recycler.BaseContentAdapter reachable under the baseadapter package name too.
 */
package baseadapter

typealias BaseContentAdapter = recycler.BaseContentAdapter
