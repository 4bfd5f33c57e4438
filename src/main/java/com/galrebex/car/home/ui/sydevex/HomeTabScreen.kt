/*
 * Shows the SydeVex screen for one car: inside a ParchComposable built from VinProvider(vin), it
 * fetches the orchestrator and view data with get and passes them to SydeVexComposeView with the
 * caller's AnimatedVisibilityScope.
 */
package com.galrebex.car.home.ui.sydevex

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.parch.composable.ParchComposable

@Composable
fun HomeTabScreen(
    vin: String,
    animatedVisibilityScope: AnimatedVisibilityScope,
) {
    ParchComposable(VinProvider(vin)) {
        SydeVexComposeView(
            orchestrator = get<SydeVexView>(),
            viewData = get<SydeVexContract.SydeVexViewData>(),
            scope = animatedVisibilityScope,
        )
    }
}
