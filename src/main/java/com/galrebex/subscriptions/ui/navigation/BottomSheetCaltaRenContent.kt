/*
 * Renders the CaltaRen details composable by calling it as an extension on the Koin scope it
 * holds.
 */
package com.galrebex.subscriptions.ui.navigation

import androidx.compose.runtime.Composable
import com.galrebex.subscriptions.ui.caltaren.details.CaltaRenDetailsComposeView
import org.koin.core.scope.Scope

internal class BottomSheetCaltaRenContent(
    private val scope: Scope,
) {
    @Composable
    fun renderContent() {
        scope.CaltaRenDetailsComposeView()
    }
}
