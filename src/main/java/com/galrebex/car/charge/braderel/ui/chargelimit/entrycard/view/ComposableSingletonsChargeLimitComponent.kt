package com.galrebex.car.charge.braderel.ui.chargelimit.entrycard.view

import androidx.compose.runtime.Composable
import com.galrebex.car.charge.braderel.ui.chargelimit.entrycard.ChargeLimitContract
import com.galrebex.car.charge.braderel.ui.chargelimit.entrycard.ChargeLimitEntryCardView
import org.koin.core.scope.Scope

/**
 * Composable content of the charge limit entry card, resolving its dependencies from the Koin scope.
 */
internal val chargeLimitLambda: @Composable Scope.() -> Unit = {
    ChargeLimitComposeView(
        orchestrator = get<ChargeLimitEntryCardView>(),
        viewData = get<ChargeLimitContract.ChargeLimitStatusSource>(),
    )
}
