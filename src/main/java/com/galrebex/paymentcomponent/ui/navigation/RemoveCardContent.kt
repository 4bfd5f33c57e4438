package com.galrebex.paymentcomponent.ui.navigation

import androidx.compose.runtime.Composable
import com.galrebex.paymentcomponent.ui.smartcomponents.removecard.view.removeCardComposeForScope
import org.koin.core.scope.Scope

public class RemoveCardContent (private val scope: Scope) {

    /**
     * Every composition passes the same constructor scope to removeCardComposeForScope.
     */
    @Composable
    fun composeContent() {
        removeCardComposeForScope(scope)
    }

}
