package com.galrebex.subscriptions.ui.navigation

import androidx.compose.runtime.Composable
import com.galrebex.subscriptions.ui.connectedservices.connectedServicesDetailComposeView
import org.koin.core.scope.Scope

/**
 * Bottom sheet content that renders the connected services detail screen from [scope].
 */
internal class ConnectedServicesDetailContent(
    val scope: Scope,
) {
    /**
     * Must be called from composition; it only delegates to the view built from [scope].
     */
    @Composable
    fun renderConnectedServicesDetail() {
        connectedServicesDetailComposeView(scope.get(), scope.get())
    }
}
