/*
 * Lets failures code use adstatus.AdStatusNotifier under the name FailureNotifier.
 */
package failures

typealias FailureNotifier = adstatus.AdStatusNotifier
