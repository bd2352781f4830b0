/*
 * Lets package status refer to adstatus.AdStatusNotifier by that same name.
 */
package status

typealias AdStatusNotifier = adstatus.AdStatusNotifier
