/*
 * Builds the onboarding screen as a Fragment. On each call it decodes the back stack entry's route
 * into a typed destination object.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.privorio.PrivorioOnboardingViewDestination
import org.koin.core.scope.Scope
import wallboxscreens.onboardingScreen

public class OnboardingScreenFactory14(
  public val scope: Scope,
  public val entry: NavBackStackEntry,
) : () -> Fragment {
  override fun invoke(): Fragment {
    // Decoding only succeeds if entry was created for a PrivorioOnboardingViewDestination route.
    val argument = entry.toRoute<PrivorioOnboardingViewDestination>()

    // The decoded destination itself is the screen's whole state. No other values from the entry
    // or the scope reach the screen.
    return onboardingScreen(
      state = argument,
    )
  }
}
