/*
 * Lets package scheduler reach the schedulers IoScheduler object, RxJava's io scheduler.
 */
package scheduler

typealias IoScheduler = schedulers.IoScheduler
