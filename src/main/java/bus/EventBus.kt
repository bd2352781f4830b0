/*
 * Makes event.EventBus reachable under the bus package name too.
 */
package bus

typealias EventBus = event.EventBus
