/*
 * Another name for IoScheduler, whose every field holds RxJava's io scheduler.
 */
package schedulers

typealias BackgroundSchedulers = IoScheduler
