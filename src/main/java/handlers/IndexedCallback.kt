/*
 * Gives ad.manager.IntCallback the name IndexedCallback for code in handlers.
 */
package handlers

typealias IndexedCallback = ad.manager.IntCallback
