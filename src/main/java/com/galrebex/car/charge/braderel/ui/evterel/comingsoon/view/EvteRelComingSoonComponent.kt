package com.galrebex.car.charge.braderel.ui.evterel.comingsoon.view

import androidx.compose.runtime.Composable
import com.galrebex.parch.composable.ParchComposable
import charging.comingsoon.EvteRelComingSoonIdentifier as ComingSoonIdentifier

// Hosts the coming-soon view inside a Parch scope bound to the given identifier.
@Composable
internal fun EvteRelComingSoonComponent(identifier: ComingSoonIdentifier) {
    // The view takes no arguments, so the identifier only sets the Parch scope around it.
    ParchComposable(identifier) {
        EvteRelComingSoonView()
    }
}
