package com.galrebex.payment.ui.navigation

import androidx.compose.runtime.Composable
import com.galrebex.payment.ui.confirmationview.ConfirmationComposeView
import org.koin.core.scope.Scope

/**
 * Bottom sheet content that shows the confirmation view within [scope].
 */
class BottomSheetContent(private val scope: Scope) {
    /**
     * Renders [ConfirmationComposeViewWithScope].
     */
    @Composable
    fun renderContent() {
        // Passes on the constructor's scope unchanged, so every recomposition renders against the
        // same scope.
        scope.ConfirmationComposeView()
    }
}
