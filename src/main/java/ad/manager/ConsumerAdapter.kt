/*
 * Another name for ConsumerAction; values pass straight to its action.
 */
package ad.manager

typealias ConsumerAdapter = ConsumerAction
