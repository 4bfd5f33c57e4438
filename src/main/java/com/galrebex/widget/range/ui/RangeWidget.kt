/*
 * Renders the range widget: ComposeHost, wrapped in GlanceTheme, receives the widget id and a
 * factory-built config.
 */
package com.galrebex.widget.range.ui

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import androidx.glance.GlanceTheme

class RangeWidget: GlanceAppWidget() {
    /**
     * Single mode renders one layout, whatever size the widget is placed at.
     */
    override val sizeMode = SizeMode.Single
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            GlanceTheme {
                ComposeHost(id, RangeWidgetConfig.Factory.create())
            }
        }
    }
}
