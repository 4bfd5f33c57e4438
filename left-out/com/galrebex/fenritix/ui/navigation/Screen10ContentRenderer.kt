/*
 * Draws the promotion-added success view for a navigation destination, handing it the Koin scope
 * the renderer was constructed with.
 */
package com.galrebex.fenritix.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.fenritix.ui.promotions.success.PromotionAddedSuccessView
import org.koin.core.scope.Scope

public class Screen10ContentRenderer(
  public val scope: Scope,
  public val animatedVisibilityScope: AnimatedVisibilityScope,
) {
  @Composable
  public fun renderContent() {
    PromotionAddedSuccessView(scope = scope)
  }
}
