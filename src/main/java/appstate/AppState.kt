/*
 * Makes state.AppState reachable under the appstate package name too.
 */
package appstate

typealias AppState = state.AppState
