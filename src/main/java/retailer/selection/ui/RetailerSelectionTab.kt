/*
 * Enumerates the three fixed tabs of the retailer selection screen.
 */
package retailer.selection.ui

sealed class RetailerSelectionTab {
    data object Search : RetailerSelectionTab()
    data object List : RetailerSelectionTab()
    data object Details : RetailerSelectionTab()
}
