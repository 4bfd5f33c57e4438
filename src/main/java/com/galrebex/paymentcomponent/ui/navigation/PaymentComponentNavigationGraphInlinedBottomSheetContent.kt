package com.galrebex.paymentcomponent.ui.navigation

import androidx.compose.runtime.Composable
import com.galrebex.paymentcomponent.ui.smartcomponents.addemailsheet.view.AddEmailSheetScreen
import org.koin.core.scope.Scope

/**
 * Compose content for the bottom sheet; passes the given Koin scope to AddEmailSheetScreen.
 */
internal class PaymentComponentNavigationGraphInlinedBottomSheetContent(
    private val scope: Scope
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AddEmailSheetScreen(scope = scope)
    }
}
