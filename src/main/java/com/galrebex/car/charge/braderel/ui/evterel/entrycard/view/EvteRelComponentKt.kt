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
    // EvteRelDisplay takes no parameters. The entry card model reaches it only as the
    // identifier given to ParchComposable.
    ParchComposable(
        identifier = identifier,
        content = {
            EvteRelDisplay()
        },
    )
}
