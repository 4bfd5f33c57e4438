/*
 * A composable holder that draws the retailer details screen by calling RetailerDetailsScreen as
 * an extension on its stored Koin scope.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.service.booking.ui.views.retailerdetails.compose.RetailerDetailsScreen
import org.koin.core.scope.Scope

class RetailerDetailsContent(
  private val scope: Scope,
  private val animatedVisibilityScope: AnimatedVisibilityScope,
) {
  @Composable
  fun Content() {
    scope.RetailerDetailsScreen()
  }
}
