package tormevik.provider

import Uo.FragmentRegistry
import app.valredor.navigation.registerScreen as registerValreDorOnboardingScreen
import valredor.navigation.registerDestinations as registerValreDorAccountLinkingDestination

/**
 * Registers the energy provider's (ValreDor) smart-charging screens: its onboarding and the web
 * view that links the provider account.
 */
fun registerDestinations(registry: FragmentRegistry) {
    registry.registerValreDorOnboardingScreen()
    registry.registerValreDorAccountLinkingDestination()
}
