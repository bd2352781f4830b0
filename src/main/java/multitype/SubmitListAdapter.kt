/*
 * Names baseadapter.SubmitListAdapter here, passing its item type parameter T through unchanged.
 */
package multitype

typealias SubmitListAdapter<T> = baseadapter.SubmitListAdapter<T>
