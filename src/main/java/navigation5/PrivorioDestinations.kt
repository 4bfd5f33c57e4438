/*
 * Registers each privorio destination type with a FragmentRegistry, so that a destination object
 * can be turned into a fragment. Each of the six register functions makes two calls keyed by the
 * same destination class: one sets PresentationType.Screen, and the other stores a lambda that
 * passes the destination to an internal factory function. Each factory reads fields from the
 * destination and passes them by name to the fragment's newInstance, so every call of the lambda
 * creates a new fragment.
 */
package navigation5

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.privorio.PrivorioAccessTagsViewDestination
import com.galrebex.navigation.destinations.privorio.PrivorioChargeAmpLimitViewDestination
import com.galrebex.navigation.destinations.privorio.PrivorioConnectWifiViewDestination
import com.galrebex.navigation.destinations.privorio.PrivorioMainViewDestination
import com.galrebex.navigation.destinations.privorio.PrivorioManageOwnershipViewDestination
import com.galrebex.navigation.destinations.privorio.PrivorioOnboardingViewDestination
import com.galrebex.privorio.ui.mainscreen.PrivorioMainView
import com.galrebex.privorio.ui.mainscreen.connectwifi.PrivorioConnectWifiView2
import com.galrebex.privorio.ui.onboarding.PrivorioOnboardingView
import com.galrebex.privorio.ui.settings.charge.amplimit.PrivorioChargeAmpLimitView
import com.galrebex.privorio.ui.settings.ownership.PrivorioManageOwnershipFragment
import com.galrebex.privorio.ui.settings.ownership.accesstags.PrivorioAccessTagsFragment

/**
 * Both registrations use PrivorioMainViewDestination::class as the key, so a new destination type
 * needs its own matching pair of calls like these.
 */
fun FragmentRegistry.registerMain() {
    // The explicit function type ties the lambda's parameter to the concrete destination class
    // that is passed as the key below. No fragment is created until the lambda is invoked.
    val builder: (PrivorioMainViewDestination) -> Fragment = {
        mainScreen(destination = it)
    }
    // Every destination in this file is registered as a Screen; none uses another presentation
    // type.
    registerPresentationType(PrivorioMainViewDestination::class, PresentationType.Screen
    )
    registerFragmentBuilder(PrivorioMainViewDestination::class, builder
    )
}

/**
 * The market, privorio-only flag and privorio id all come from the destination.
 */
internal fun mainScreen(destination: PrivorioMainViewDestination) = PrivorioMainView.newInstance(
    userMarket = destination.userMarket,
    privorioOnlyUser = destination.privorioOnlyUser,
    privorioId = destination.privorioId
)

/**
 * This follows the registerMain pattern, but only the privorio id is passed on.
 */
fun FragmentRegistry.registerConnectWifi() {
    // The destination is handed straight to connectWifiScreen, which builds
    // PrivorioConnectWifiView2.
    val builder: (PrivorioConnectWifiViewDestination) -> Fragment = {
        connectWifiScreen(destination = it)
    }
    registerPresentationType(PrivorioConnectWifiViewDestination::class, PresentationType.Screen
    )
    registerFragmentBuilder(PrivorioConnectWifiViewDestination::class, builder
    )
}

/**
 * Builds a new PrivorioConnectWifiView2 on each call, with the destination's privorioId as its
 * only argument.
 */
internal fun connectWifiScreen(destination: PrivorioConnectWifiViewDestination) =
    PrivorioConnectWifiView2.newInstance(
        privorioId = destination.privorioId
    )

/**
 * Onboarding receives the market and the previous screen, but no privorio id.
 */
fun FragmentRegistry.registerOnboarding() {
    // Follows the same two-step registration as registerMain, keyed by
    // PrivorioOnboardingViewDestination.
    val builder: (PrivorioOnboardingViewDestination) -> Fragment = {
        onboardingScreen(destination = it)
    }
    registerPresentationType(PrivorioOnboardingViewDestination::class, PresentationType.Screen
    )
    registerFragmentBuilder(PrivorioOnboardingViewDestination::class, builder
    )
}

/**
 * The named arguments market and previousScreen map one to one to the destination fields of the
 * same names.
 */
internal fun onboardingScreen(destination: PrivorioOnboardingViewDestination) =
    PrivorioOnboardingView.newInstance(
        market = destination.market,
        previousScreen = destination.previousScreen
    )

/**
 * Both the maximum and the current amp limit are passed alongside the privorio id.
 */
fun FragmentRegistry.registerChargeAmpLimit() {
    val builder: (PrivorioChargeAmpLimitViewDestination) -> Fragment = {
        chargeAmpLimitScreen(destination = it)
    }
    registerPresentationType(PrivorioChargeAmpLimitViewDestination::class, PresentationType.Screen
    )
    registerFragmentBuilder(PrivorioChargeAmpLimitViewDestination::class, builder
    )
}

/**
 * The privorio id and both amp limit values are forwarded unchanged, with no conversion in
 * between.
 */
internal fun chargeAmpLimitScreen(destination: PrivorioChargeAmpLimitViewDestination) =
    PrivorioChargeAmpLimitView.newInstance(
        privorioId = destination.privorioId,
        maxAmpLimit = destination.maxAmpLimit,
        currentAmpLimit = destination.currentAmpLimit,
    )

/**
 * This is built from PrivorioAccessTagsFragment and still registered as a Screen.
 */
fun FragmentRegistry.registerAccessTags() {
    val builder: (PrivorioAccessTagsViewDestination) -> Fragment = {
        accessTagsScreen(destination = it)
    }
    registerPresentationType(PrivorioAccessTagsViewDestination::class, PresentationType.Screen
    )
    registerFragmentBuilder(PrivorioAccessTagsViewDestination::class, builder
    )
}

/**
 * Only destination.privorioId reaches PrivorioAccessTagsFragment.newInstance.
 */
internal fun accessTagsScreen(destination: PrivorioAccessTagsViewDestination) =
    PrivorioAccessTagsFragment.newInstance(
        privorioId = destination.privorioId
    )

/**
 * Uses the same two-step registration as the other functions, keyed by
 * PrivorioManageOwnershipViewDestination, with no extra setup.
 */
fun FragmentRegistry.registerManageOwnership() {
    val builder: (PrivorioManageOwnershipViewDestination) -> Fragment = {
        manageOwnershipScreen(destination = it)
    }
    registerPresentationType(PrivorioManageOwnershipViewDestination::class, PresentationType.Screen
    )
    registerFragmentBuilder(PrivorioManageOwnershipViewDestination::class, builder
    )
}

/**
 * Along with the privorio id, this passes the destination's showAccessTagSection flag through to
 * PrivorioManageOwnershipFragment.newInstance.
 */
internal fun manageOwnershipScreen(destination: PrivorioManageOwnershipViewDestination) =
    PrivorioManageOwnershipFragment.newInstance(
        privorioId = destination.privorioId,
        showAccessTagSection = destination.showAccessTagSection,
    )
