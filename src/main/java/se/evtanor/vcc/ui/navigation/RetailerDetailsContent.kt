package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.b_2
import androidx.compose.runtime.Composable
import com.galrebex.service.booking.ui.views.retailerdetails.compose.RetailerDetailsScreenInScope
import org.koin.core.scope.Scope

/**
 * Renders the retailer details screen, resolving its dependencies from the given Koin scope.
 */
class RetailerDetailsContent(
  private val scope: Scope,
  private val animatedVisibilityScope: b_2,
) {
  @Composable
  fun Content() {
    RetailerDetailsScreenInScope(scope)
  }
}
