/*
 * Lets this package use recycler.BaseContentAdapter under this name.
 */
package adapter

typealias BaseContentAdapter = recycler.BaseContentAdapter
