/*
 * Checks whether the car behind a VIN has any pairings. It fetches limited car information only
 * when a feature toggle allows it, and otherwise answers false.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.domain

import carinformation2.LimitedCarInformation
import servicebooking.featuregate.FeatureToggle

class HasAnyPairingUseCaseImpl(
    private val getSupportedPreSignInFeatureUseCase: FeatureToggle,
    private val getLimitedCarInformationUseCase: suspend (String) -> Result<LimitedCarInformation>
) : HasAnyPairingUseCase {
    override suspend fun hasAnyPairings(vin: String): Result<Boolean> {
        return kotlin.runCatching {
            if (!getSupportedPreSignInFeatureUseCase.isEnabled(
                    "SupportsHasAnyPairings"
                )
            ) {
                // With the toggle off, the result is a success holding false, and the car lookup
                // is never called.
                false
            } else {
                val limitedCarInformation = getLimitedCarInformationUseCase(vin)
                // A failed lookup is reported as no pairings
                limitedCarInformation
                    .mapCatching { it.hasAnyPairings() }
                    .getOrElse { false }
            }
        }
    }
}
