/*
 * Makes observer.DisposableHolder reachable under the same name from package disposable.
 */
package disposable

typealias DisposableHolder = observer.DisposableHolder
