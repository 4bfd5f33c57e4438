/*
 * Holds one composable lambda that the connectors list uses as an item, emitting a full-width
 * spacer whose height is the theme's list spacing.
 */
package com.galrebex.fenritix.stations.ui.commons

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.VolvoTheme

/**
 * Cached composable lambdas used by the connectors section.
 */
internal class ConnectorsSectionSingletons {
    /**
     * As a companion property, the lambda is created once and shared by every caller rather than
     * rebuilt on each call.
     */
    companion object {
        /**
         * Full-width spacer item for the connectors list.
         */
        val connectorsSectionItem: @Composable LazyItemScope.() -> Unit = {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(VolvoTheme.spacing.listSpacing)
            )
        }
    }
}
