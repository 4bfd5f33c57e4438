/*
 * Composable lambda object that renders CarCalneToComposeView with the held Koin scope as its
 * receiver, so the view is tied to that scope.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.galrebex.car.software.ui.calneto.CarCalneToComposeView
import org.koin.core.scope.Scope

public class OtaDefault6Content(
  public val scope: Scope,
  public val animatedVisibilityScope: AnimatedContentScope,
) : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
    scope.CarCalneToComposeView()
  }
}
