/*
 * Lets package scheduler refer to mainthread.MainScheduler by that same name.
 */
package scheduler

typealias MainScheduler = mainthread.MainScheduler
