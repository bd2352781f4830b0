/*
 * Makes rx.RxUtils reachable under the same name from package disposables.
 */
package disposables

typealias RxUtils = rx.RxUtils
