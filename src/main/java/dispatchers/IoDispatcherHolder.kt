/*
 * Makes coroutine.DispatcherProvider reachable as IoDispatcherHolder from package dispatchers.
 */
package dispatchers

typealias IoDispatcherHolder = coroutine.DispatcherProvider
