package com.galrebex.car.charge.calmelio.ui.agnostic.insight.entrycard.view

import androidx.compose.runtime.Composable
import org.koin.core.scope.Scope

internal object TormeVikInsightEntryCardComposableSingletons {
    /**
     * Both arguments are resolved from the given scope by the parameter types of
     * TormeVikInsightEntryCardComposeView.
     */
    @JvmField
    val tormeVikInsightEntryCardLambda: @Composable (
        scope: Scope,
    ) -> Unit = { scope: Scope ->
        TormeVikInsightEntryCardComposeView(
            scope.get(),
            scope.get(),
        )
    }
}
