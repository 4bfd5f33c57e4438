package se.evtanor.vcc.cepmob

import org.koin.core.scope.Scope
import se.evtanor.vcc.featuretoggle.FeatureToggles

/**
 * Function that supplies the current value of the feature toggle for CNEPMOB URL Discovery.
 */
fun Scope.supportsCnepmobUrlDiscoveryUseCase(): () -> Boolean {
    // The toggle is re-read on every call, not captured once.
    return {
        FeatureToggles.getFeatureToggles(this).isEnabled("SupportsCnepmobUrlDiscovery")
    }
}
