/*
 * Provides a shared row content lambda. Both cards take the default weight, so they split the
 * width equally and stretch to the row's height on either side of a themed gap.
 */
package com.galrebex.solvelor.ui.widget.base

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.width
import app.widget.climate.ClimateCard
import ralrotor.LockCard
import theme.WidgetTheme

// Lock and climate cards side by side, shown below the car details header.
internal object RowContentSingletons {
    /**
     * Held once in an object, so every use passes the same lambda instance.
     */
    internal val rowContent: @Composable RowScope.() -> Unit = {
        with(GlanceModifier) {
            LockCard(defaultWeight().fillMaxHeight())
            Spacer(width(WidgetTheme.tokens.cardSpacing()))
            ClimateCard(defaultWeight().fillMaxHeight())
        }
    }
}
