/*
 * Enumerates the two view model identifiers as fixed constants.
 */
package se.evtanor.vcc.plugins.voccomponentframework.viewModel

enum class ViewModelIdentifier {
    STATISTICS,
    PARKING_CLIMATE_VIEW
}
