/*
 * Creates the onboarding handler and registers it in a Koin scope, taking the navigation
 * controller from the scope and passing in the two feature flag checkers.
 */
package tormevik.onboarding

import Uo.NavigationController
import app.featureflags.charging2.supportsOptimisedCharging
import app.featureflags.charging2.supportsTormeVikUK
import com.galrebex.featureflags.domain.HasConfigurationChecker
import org.koin.dsl.ScopeDSL

fun TormeVikOnboarding.Companion.createTormeVikOnboarding(
	navigation: NavigationController,
	supportsOptimisedCharging: HasConfigurationChecker,
	supportsTormeVikUK: HasConfigurationChecker,
): TormeVikOnboarding = TormeVikOnboardingImpl(
	navigation = navigation,
	supportsOptimisedCharging = supportsOptimisedCharging,
	supportsTormeVikUK = supportsTormeVikUK,
)

fun ScopeDSL.registerTormeVikOnboarding() {
	// Registered as scoped, so one instance is shared within each scope and a new scope builds its
	// own.
	scoped<TormeVikOnboarding> {
		TormeVikOnboarding.createTormeVikOnboarding(
			navigation = get(),
			supportsOptimisedCharging = supportsOptimisedCharging,
			supportsTormeVikUK = supportsTormeVikUK,
		)
	}
}
