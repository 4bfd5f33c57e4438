/*
 * Holds a Koin scope and, when composed, calls offerScreen on that scope so the offer screen
 * renders against it.
 */
package com.galrebex.subscriptions.ui.navigation

import androidx.compose.runtime.Composable
import com.galrebex.subscriptions.ui.caltaren.offer.view.offerScreen
import org.koin.core.scope.Scope

class ComposeContentLambda(private val scope: Scope) {
  @Composable
  fun Content() {
    scope.offerScreen()
  }
}
