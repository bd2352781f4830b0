/*
 * Lets observers code name observer.DisposableHolder, the disposable timer observer, directly.
 */
package observers

typealias DisposableHolder = observer.DisposableHolder
