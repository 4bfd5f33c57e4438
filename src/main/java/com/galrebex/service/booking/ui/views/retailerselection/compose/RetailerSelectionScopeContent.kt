/*
 * Renders the retailer selection screen as an extension call on the Koin scope given at
 * construction.
 */
package com.galrebex.service.booking.ui.views.retailerselection.compose

import androidx.compose.runtime.Composable
import org.koin.core.scope.Scope

class RetailerSelectionScopeContent(
    private val scope: Scope,
) {
    @Composable
    fun renderContent() {
        scope.RetailerSelectionScreen()
    }
}
