package com.galrebex.fenritix.ui.navigation

import androidx.compose.animation.b_2
import androidx.compose.runtime.Composable
import com.galrebex.fenritix.ui.promotions.success.PromotionAddedSuccessView
import org.koin.core.scope.Scope

public class Screen10ContentRenderer(
  public val scope: Scope,
  public val animatedVisibilityScope: b_2,
) {
  @Composable
  public fun renderContent() {
    PromotionAddedSuccessView(scope = scope)
  }
}
