/*
 * Holds a composable lambda that shows the entry view, resolving both arguments from the receiving
 * Koin scope.
 */
package com.galrebex.car.charge.fenritix.ui.entry

import androidx.compose.runtime.Composable
import org.koin.core.scope.Scope

public object ComposableSingletons {

    val composableLambda: @Composable Scope.() -> Unit =
        {
        EntryFenriTixComposeView.showEntryView(get(), get())
    }


}
