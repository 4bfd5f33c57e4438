/*
 * Turns a widget's manifest component on or off through PackageManager: scheduleUpdate enables it
 * and cancelUpdate disables it, each building the ComponentName from the held Context's package
 * and the given class.
 */
package com.galrebex.solvelor.data.repository.widget

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

import app.widget2.WidgetScheduler

internal class WidgetComponentRepositoryImpl(
    private val context: Context,
) : WidgetScheduler {
    /**
     * Enables the widget component.
     */
    override fun scheduleUpdate(widgetClass: Class<*>) {
        val componentName = ComponentName(context, widgetClass)
        // DONT_KILL_APP keeps this app's process alive while the component's enabled state
        // changes.
        context.packageManager.setComponentEnabledSetting(
            componentName,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP,
        )
    }

    /**
     * Disables the widget component.
     */
    override fun cancelUpdate(widgetClass: Class<*>) {
        val componentName = ComponentName(context, widgetClass)
        context.packageManager.setComponentEnabledSetting(
            componentName,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP,
        )
    }
}
