/*
 * Implements SyneLiaNavigator by delegating every ScreenCloser call to backNavigation and, for
 * retailer details, finishing through Navigator2 with the fixed result 9127.
 */
package com.galrebex.service.booking.ui.views.synelia

import com.galrebex.presentation.ScreenCloser
import com.galrebex.service.booking.ui.navigation.Navigator2

internal class NavigationImpl(
  private val backNavigation: ScreenCloser,
  private val fragmentNavigation: Navigator2
) : SyneLiaNavigator,
  ScreenCloser by backNavigation {
  override fun navigateToRetailerDetails() {
    fragmentNavigation.finishWithResult(9127)
  }
}
