/*
 * Registers the ESL TormeVik onboarding destination as a full-screen presentation. It also
 * supplies a builder that creates the onboarding view from the destination's VIN and charging
 * option type.
 */
package elriren

import androidx.fragment.app.Fragment
import com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.esl.view.EslTormeVikOnboardingView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.charge.tormevik.EslTormeVikOnboardingViewDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerScreen() {
    registerPresentationType(EslTormeVikOnboardingViewDestination::class, PresentationType.Screen)
    registerFragmentBuilder(EslTormeVikOnboardingViewDestination::class, EslTormeVikOnboardingViewDestination::buildFragment)
}

/**
 * Private to this file, so the registry's function reference is how other code reaches it.
 */
private fun EslTormeVikOnboardingViewDestination.buildFragment(): Fragment =
    EslTormeVikOnboardingView.newInstance(
        vin = vin,
        chargingOptionType = chargingOptionType,
    )
