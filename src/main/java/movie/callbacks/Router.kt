/*
 * Lets movie.callbacks code reach router.Router, with its routing and key-value store, as Router.
 */
package movie.callbacks

typealias Router = router.Router
