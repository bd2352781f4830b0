/*
 * Gives MainScheduler, the main-thread Rx scheduler, a second name in mainthread.
 */
package mainthread

typealias MainThreadScheduler = MainScheduler
