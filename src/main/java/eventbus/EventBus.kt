/*
 * Lets eventbus code reach event.EventBus and its channels under that name.
 */
package eventbus

typealias EventBus = event.EventBus
