/*
 * ConsumerAction under another name, here in the ads package.
 */
package ads

typealias TickConsumer = ad.manager.ConsumerAction
