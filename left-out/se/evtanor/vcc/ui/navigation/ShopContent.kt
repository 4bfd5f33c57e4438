/*
 * Shows the shop view, resolving its dependencies from the given Koin scope.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.galrebex.subscriptions.ui.shop.ShopView
import org.koin.core.scope.Scope

@Composable
fun ShopContent(
    scope: Scope,
    animatedVisibilityScope: AnimatedContentScope
) {
    ShopView(scope)
}
