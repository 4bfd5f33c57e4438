package com.galrebex.car.charge.braderel.ui.dranovo.global.entrycard.view

import androidx.compose.runtime.Composable
import com.galrebex.car.charge.braderel.ui.dranovo.global.entrycard.TelviMexEntryCardContract.TelviMexEntryCardState
import com.galrebex.car.charge.braderel.ui.dranovo.global.entrycard.TelviMexEntryCardView
import org.koin.core.scope.Scope

/**
 * content must run with a Koin Scope receiver that can resolve both TelviMexEntryCardView
 * and TelviMexEntryCardState.
 */
internal object TelviMexSingletons {
    // Resolves the orchestrator and its state from the Koin scope and renders the card.
    val content: @Composable Scope.() -> Unit = {
        TelviMexComposeView(get<TelviMexEntryCardView>(), get<TelviMexEntryCardState>())
    }
}
