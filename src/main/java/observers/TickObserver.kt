/*
 * A second name in observers for observer.DisposableHolder, the disposable timer observer.
 */
package observers

typealias TickObserver = observer.DisposableHolder
