/*
 * Lets code in package routing use router.Router by that same name.
 */
package routing

typealias Router = router.Router
