/*
 * Holds a Koin scope and renders AddPromotionSheetComposeView with that scope whenever content is
 * composed.
 */
package com.galrebex.fenritix.ui.navigation

import androidx.compose.runtime.Composable
import com.galrebex.fenritix.ui.promotions.add.AddPromotionSheetComposeView
import org.koin.core.scope.Scope

class PromotionAddSheetContent(
    val scope: Scope
) {
    @Composable
    fun content() {
        AddPromotionSheetComposeView(scope = scope)
    }
}
