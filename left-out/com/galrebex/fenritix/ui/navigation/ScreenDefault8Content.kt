/*
 * Holds a Koin scope and an animation scope, and its one composable method renders the promotion
 * details view using only the Koin scope.
 */
package com.galrebex.fenritix.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.fenritix.ui.promotions.details.PromotionDetailsView
import org.koin.core.scope.Scope

/**
 * 画面の composable 本体。プロモーション詳細ビューへ委譲する。
 */
class ScreenDefault8Content(
  val scope: Scope,
  val animatedVisibilityScope: AnimatedVisibilityScope
) {
  @Composable
  fun RenderContentComposable() {
    // Only the Koin scope reaches the details view.
    PromotionDetailsView(
      scope,
    )
  }
}
