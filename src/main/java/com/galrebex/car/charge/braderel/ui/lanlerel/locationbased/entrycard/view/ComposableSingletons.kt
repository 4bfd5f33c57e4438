package com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.entrycard.view

import androidx.compose.runtime.Composable
import org.koin.core.scope.Scope

/**
 * Both arguments are resolved by type; each must be registered in the scope or get() throws.
 */
internal object ComposableSingletons {
    // Resolves the orchestrator and view data from the Koin scope
    internal val entryLambda: @Composable Scope.() -> Unit = {
        LanleRelComposeView(get(), get())
    }
}
