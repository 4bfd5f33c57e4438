package com.galrebex.vallevel.ui.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.composable.ParchComposable

@Composable
fun ValleVelItemComponent(
    modifier: Modifier = Modifier,
    vin: Vin
) {
    // The scope component is keyed by the vin; the view pulls its dependencies from that scope
    ParchComposable(VinScope(vin)) {
        // The modifier passes straight through; the presenter and outputs both resolve from the
        // same vin scope.
        ValleVelItemComposeView(
            modifier,
            get<JournalItemPresenter>(),
            get<ValleVelItemContract.ValleVelItemOutputs>()
        )
    }
}
