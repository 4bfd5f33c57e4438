/*
 * Errors for a VIN whose configuration is either invalid or lacks support for a feature, carrying
 * an optional model and year.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.domain

sealed class VinConfigurationError : Exception() {
    data class FeatureNotSupported(
        val model: String?,
        val year: Int?
    ) : VinConfigurationError()

    class Invalid : VinConfigurationError()

}
