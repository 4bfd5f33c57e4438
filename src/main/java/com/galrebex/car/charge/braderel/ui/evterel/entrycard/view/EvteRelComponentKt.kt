package com.galrebex.car.charge.braderel.ui.evterel.entrycard.view

import androidx.compose.runtime.Composable
import com.galrebex.car.charge.braderel.ui.evterel.entrycard.EvteRelEntryCardModel
import com.galrebex.parch.composable.ParchComposable

/**
 * A Composable function that displays a charge location entry card.
 */
@Composable
fun EvteRelComponent(
    identifier: EvteRelEntryCardModel,
) {
    // The orchestrator and view data come from the scope that ParchComposable opens for the
    // entry card model.
    ParchComposable(
        identifier = identifier,
        content = {
            EvteRelComposeView(get(), get())
        },
    )
}
