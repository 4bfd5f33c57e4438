/*
 * A composable wrapper that renders GalraLixScreen as an extension on its stored Koin scope.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.runtime.Composable
import org.koin.core.scope.Scope
import app.servicebooking.galralix.GalraLixScreen

class RetailerSelectionSheetContent(private val scope: Scope) {
  @Composable
  fun Content() {
    scope.GalraLixScreen()
  }
}
