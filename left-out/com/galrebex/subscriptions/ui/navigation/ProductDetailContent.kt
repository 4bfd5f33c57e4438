/*
 * Draws the product detail view as a composable function object tied to one Koin scope. Each call
 * either skips when Compose reports no change, or runs showProductDetailFromScope inside a replace
 * group between optional trace events.
 */
package com.galrebex.subscriptions.ui.navigation

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.Composer
import com.galrebex.subscriptions.ui.productdetail.ProductDetailComposeViewKt
import org.koin.core.scope.Scope

class ProductDetailContent(private val scope: Scope) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Only the low two bits are tested: changed 6 gives 6 and 3 = 2, so the call may skip, while
    // changed 1 gives 1 and the body runs.
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    if (isTraceInProgress()) traceEventStart(
      -962329988,
      changed,
      -1,
      "com.galrebex.navigation.graph.bottomSheet.<anonymous>.<anonymous>.<anonymous> (NavGraphBuilderExtensions.kt:82)"
    )

    composer.startReplaceGroup(1733656070)
    ProductDetailComposeViewKt.showProductDetailFromScope(scope, composer, 0)
    composer.endReplaceGroup()

    if (isTraceInProgress()) traceEventEnd()
  }
}
