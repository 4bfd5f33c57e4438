/*
 * Provides the entry card as a composable run on a Koin scope, which resolves the orchestrator and
 * view state from that scope.
 */
package com.galrebex.car.charge.braderel.ui.evterel.entrycard.view

import androidx.compose.runtime.Composable
import com.galrebex.car.charge.braderel.ui.evterel.entrycard.EvteRelEntryCardContract
import com.galrebex.car.charge.braderel.ui.evterel.entrycard.EvteRelOrchestrator
import org.koin.core.scope.Scope

object EvteRelComposables {
    /**
     * Koin's get throws if either type has no definition in this scope, so both must be registered
     * before this runs.
     */
    val composable: @Composable Scope.() -> Unit = {
        EvteRelComposeView(
            orchestrator = get<EvteRelOrchestrator>(),
            viewData = get<EvteRelEntryCardContract.EvteRelViewState>(),
        )
    }
}
