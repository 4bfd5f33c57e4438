package com.galrebex.car.charge.braderel.ui.torravik.locationbased.entrycard.view

import androidx.compose.runtime.Composable
import org.koin.core.scope.Scope

// Content of the amperage limit entry card; orchestrator and view data are resolved from the Koin scope.
internal val torraVikComponentContent: @Composable Scope.() -> Unit = {
    TorraVikComposeView(get(), get())
}
