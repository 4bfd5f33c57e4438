/*
 * Renders each Glance widget instance by calling WidgetContentSingletons.widgetContent(); the
 * GlanceId goes unused, so every instance gets identical content.
 */
package com.galrebex.solvelor.ui.widget.base

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent

class SolveLorWidget : GlanceAppWidget() {

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            WidgetContentSingletons.widgetContent()
        }
    }
}
