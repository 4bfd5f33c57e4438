/*
 * Maps the default unknown-status contract to a new DefaultPresentableViewData on each call.
 */
package charging.ui

internal fun UnknownStatusContracts.Default.toDataMapper(): UnknownStatusContracts.PresentableViewData = DefaultPresentableViewData()
