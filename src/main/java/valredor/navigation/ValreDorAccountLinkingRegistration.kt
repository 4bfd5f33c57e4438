/*
 * Registers the account linking web view destination with a fragment registry. It is presented as
 * a screen, and its fragment is built from the destination's vin and account linking URL through
 * newInstance.
 */
package valredor.navigation

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.accountlinking.view.ValreDorAccountLinkingWebView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.charge.tormevik.ValreDorAccountLinkingWebViewDestination

internal fun FragmentRegistry.registerDestinations() {
    // Both registrations are keyed by the destination class. The builder lambda receives the
    // destination instance being opened.
    registerPresentationType(ValreDorAccountLinkingWebViewDestination::class, PresentationType.Screen
    )
    // Package-qualified: inside FragmentRegistry, a plain createFragment(it) is the registry's own.
    registerFragmentBuilder(ValreDorAccountLinkingWebViewDestination::class, {
        valredor.navigation.createFragment(it)
    })
}

private fun createFragment(destination: ValreDorAccountLinkingWebViewDestination): Fragment =
    createAccountLinkingScreen(destination)

/**
 * Passes both destination fields by name to newInstance.
 */
private fun createAccountLinkingScreen(
    destination: ValreDorAccountLinkingWebViewDestination
) =
    ValreDorAccountLinkingWebView.newInstance(
        vin = destination.vin,
        accountLinkingUrl = destination.accountLinkingUrl
    )
