package com.galrebex.car.charge.braderel.ui.chargelimit.entrycard.view

import androidx.compose.runtime.Composable
import com.galrebex.car.charge.braderel.ui.chargelimit.entrycard.ChargeLimitEntryCardContract
import com.galrebex.car.charge.braderel.ui.chargelimit.entrycard.ChargeLimitEntryCardViewModel
import org.koin.core.scope.Scope

/**
 * Composable content of the charge limit entry card, resolving its dependencies from the Koin scope.
 */
internal val chargeLimitLambda: @Composable Scope.() -> Unit = {
    ChargeLimitComposeView(
        vm = get<ChargeLimitEntryCardViewModel>(),
        viewData = get<ChargeLimitEntryCardContract.ViewData>(),
    )
}
