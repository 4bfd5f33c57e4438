/*
 * Registers the onboarding destination with the fragment registry as a full screen, and supplies
 * the builder that turns each destination into its onboarding fragment.
 */
package app.valredor.navigation

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.view.ValreDorOnboardingView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.charge.tormevik.ValreDorTormeVikOnboardingViewDestination

internal fun FragmentRegistry.registerScreen() {
    with(ValreDorTormeVikOnboardingViewDestination::class) {
        registerPresentationType(this, PresentationType.Screen)
        registerFragmentBuilder(this) { app.valredor.navigation.createFragment(it) }
    }
}

private fun createFragment(destination: ValreDorTormeVikOnboardingViewDestination): Fragment {
    return with(destination) {
        createOnboardingScreen()
    }
}

/**
 * The fragment is created through the view's newInstance factory, which receives the destination's
 * vin and accountLinkingResult.
 */
private fun ValreDorTormeVikOnboardingViewDestination.createOnboardingScreen(): ValreDorOnboardingView {
    return ValreDorOnboardingView.newInstance(
        vin = vin,
        accountLinkingResult = accountLinkingResult
    )
}
