/*
 * Holds a composable content lambda that builds the charge limit entry card from objects taken out
 * of a Koin scope.
 */
package com.galrebex.car.charge.braderel.ui.chargelimit.entrycard.view

import androidx.compose.runtime.Composable
import com.galrebex.car.charge.braderel.ui.chargelimit.entrycard.ChargeLimitEntryCardView
import com.galrebex.car.charge.braderel.ui.chargelimit.entrycard.ChargeLimitContract.ChargeLimitStatusSource
import org.koin.core.scope.Scope

object ChargeLimitComposableSingletons {

    /**
     * Both dependencies are resolved from the Scope receiver. Whoever invokes this lambda must
     * pass a scope that declares them, or resolution fails at composition.
     */
    val content: @Composable Scope.() -> Unit = {
        ChargeLimitComposeView(
            orchestrator = get<ChargeLimitEntryCardView>(),
            viewData = get<ChargeLimitStatusSource>(),
        )
    }
}
