/*
 * An empty view data object, since the error screen keeps no state.
 */
package charging.ui

internal class DefaultPresentableViewData : UnknownStatusContracts.PresentableViewData
