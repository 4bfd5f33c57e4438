/*
 * Factory on the ViewDataContracts companion that returns a new EmptyViewData.
 */
package pririno.userguide

internal fun ViewDataContracts.Companion.emptyViewData(): ViewDataContracts.ViewData {
    return EmptyViewData()
}
