/*
 * Wraps the navigation controller with this screen's routes. Closing delegates to the injected
 * ScreenCloser, and going back returns to the route the screen was opened from. The other methods
 * push the add-card, add-email and custom-tab destinations.
 */
package com.galrebex.payment.ui.serviceplan

import Uo.NavigationController
import com.galrebex.navigation.destinations.paymentcomponent.AddEmailSheetDestination
import com.galrebex.navigation.destinations.paymentcomponent.PaymentConfigurationVersion
import com.galrebex.navigation.destinations.paymentcomponent.StripeAddCardDestination
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.presentation.ScreenCloser

public class ServicePlanNavigation(
  private val backNavigation: ScreenCloser,
  private val navigation: NavigationController,
  private val previousRoute: String,
) : ScreenCloser by backNavigation {
  public fun navigateBack() {
    // inclusive = false keeps the previousRoute entry on the stack, so that entry becomes the
    // visible screen.
    navigation.popBackStackToTag(previousRoute, inclusive = false)
  }

  public fun navigateToAddCard() {
    navigation.navigateTo(StripeAddCardDestination(PaymentConfigurationVersion.V1))
  }

  public fun navigateToAddEmail() {
    navigation.navigateTo(AddEmailSheetDestination)
  }

  public fun openCustomTab(url: String) {
    navigation.navigateTo(CustomTabsDestination(url))
  }
}
