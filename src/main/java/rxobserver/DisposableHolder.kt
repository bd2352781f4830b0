/*
 * Lets package rxobserver refer to observer.DisposableHolder by that same name.
 */
package rxobserver

typealias DisposableHolder = observer.DisposableHolder
