package com.galrebex.paymentcomponent.ui.navigation

import androidx.compose.runtime.Composable
import com.galrebex.paymentcomponent.ui.smartcomponents.removecard.view.RemoveCardComposeView
import org.koin.core.scope.Scope

public class RemoveCardContent (private val scope: Scope) {

    /**
     * Every composition shows the remove card sheet from the same constructor scope.
     */
    @Composable
    fun composeContent() {
        with(scope) { RemoveCardComposeView() }
    }

}
