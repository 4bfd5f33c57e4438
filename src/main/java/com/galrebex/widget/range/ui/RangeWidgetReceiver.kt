/*
 * Broadcast receiver that routes system widget events for the range widget to RangeWidget.
 */
package com.galrebex.widget.range.ui

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

class RangeWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = RangeWidget()
}
