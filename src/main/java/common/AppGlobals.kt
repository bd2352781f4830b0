/*
 * Lets code in package common use appstate.AppContext under the name AppGlobals.
 */
package common

typealias AppGlobals = appstate.AppContext
