/*
 * Holds one lazy-list item lambda that renders the history list header, so every caller reads the
 * same lambda instance.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.insight.list.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

public object ComposableSingletons {
    public val itemLambda: @Composable LazyItemScope.() -> Unit = {
        TormeVikHistoryListHeaderView()
    }
}
