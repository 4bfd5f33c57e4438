package com.galrebex.fenritix.account.ui.profile.item.legalinfo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.composable.ParchComposable

@Composable
fun LegalInfoItemComponent(
    modifier: Modifier = Modifier,
    vin: Vin,
) {
    // Runs the view inside a Koin scope keyed by this item and its lifecycle owner
    ParchComposable(LegalInfoItemViewModel(vin)) {
        // Orchestrator and state are resolved with get inside this block, so they come from the
        // scope built for this vin.
        LegalInfoItemComposeView(
            get<LegalInfoItemOrchestrator>(),
            get<LegalInfoPresentation.LegalInfoState>(),
            modifier,
        )
    }
}
