/*
 * Provides navigation for the account linking result. Closing screens is delegated to
 * backNavigation, and onboarding is opened through the navigation controller.
 */
package valredor.navigation

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.charge.tormevik.ValreDorTormeVikOnboardingViewDestination
import com.galrebex.presentation.ScreenCloser

internal class ValreDorTormeVikNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController
) : ScreenCloser by backNavigation {

    fun openTormeVikOnboarding(vin: Vin, accountLinkingResult: String) {
        // Navigates up before opening onboarding, so the onboarding destination is opened from the
        // previous screen rather than on top of this one.
        navigation.navigateUp()
        navigation.navigateTo(
            destination = ValreDorTormeVikOnboardingViewDestination(
                vin = vin,
                accountLinkingResult = accountLinkingResult
            )
        )
    }
}
