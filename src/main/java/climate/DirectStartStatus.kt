/*
 * Closed set of direct-start outcomes; Delivered is its only case, so an exhaustive when needs one
 * branch.
 */
package climate

sealed interface DirectStartStatus {

    data object Delivered : DirectStartStatus
}
