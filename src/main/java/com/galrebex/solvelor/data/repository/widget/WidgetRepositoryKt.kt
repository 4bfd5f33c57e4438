/*
 * Factory extension on WidgetScheduler's companion that returns a new
 * WidgetComponentRepositoryImpl bound to the given Context.
 */
package com.galrebex.solvelor.data.repository.widget

import android.content.Context

import app.widget2.WidgetScheduler

internal fun WidgetScheduler.Companion.createWidgetComponentRepository(context: Context): WidgetScheduler {
    return WidgetComponentRepositoryImpl(context)
}
