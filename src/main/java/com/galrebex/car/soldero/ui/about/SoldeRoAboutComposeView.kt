/*
 * Connects the about screen's state provider and orchestrator to SoldeRoAboutRoot.
 */
package com.galrebex.car.soldero.ui.about

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

@Composable
internal fun SoldeRoAboutComposeView(
    orchestrator: AboutOrchestrator,
    viewData: AboutContract.StateProvider
) {
    // collectAsState recomposes this function with each new state value.
    val state by viewData.state.collectAsState()
    // The bound reference passes dismiss as a callback.
    SoldeRoAboutRoot(orchestrator::dismiss, state)
}
