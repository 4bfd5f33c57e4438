/*
 * After account linking, leaves the current screen and opens the matching onboarding screen for
 * the car. Two configuration checks pick the destination, optimised charging first and then the UK
 * variant, and if neither is supported only the step back happens.
 */
package tormevik.onboarding

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.navigation.destinations.car.charge.tormevik.ValreDorTormeVikOnboardingViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.UkTormeVikOnboardingViewDestination

internal class TormeVikOnboardingImpl(
    private val navigation: NavigationController,
    private val supportsOptimisedCharging: HasConfigurationChecker,
    private val supportsTormeVikUK: HasConfigurationChecker,
) : TormeVikOnboarding {
    override fun handleAccountLinkingResult(vin: Vin, accountLinkingResult: String) {
        // Navigation goes up before a destination is chosen, so this step runs even when no
        // onboarding screen follows.
        navigation.navigateUp()

        val destination = when {
            supportsOptimisedCharging() ->
                ValreDorTormeVikOnboardingViewDestination(
                    vin,
                    accountLinkingResult,
                )

            // This destination takes the raw VIN string and the linking result.
            supportsTormeVikUK() ->
                UkTormeVikOnboardingViewDestination(
                    vin = vin.value,
                    accountLinkingResult = accountLinkingResult,
                )

            else -> null
        }

        // A null destination skips forward navigation entirely.
        destination?.let(navigation::navigateTo)
    }
}
