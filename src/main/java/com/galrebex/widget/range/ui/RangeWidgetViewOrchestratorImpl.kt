/*
 * Turns the VIN stored for one widget instance into that widget's navigation action, exposed as a
 * state flow, and sends icon taps to navigation. Null VINs are dropped, so state stays null until
 * a VIN arrives, and the upstream runs only while the flow has collectors.
 */
package com.galrebex.widget.range.ui

import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.galrebex.widget.range.domain.usecase.GetVinForWidgetUseCase

/**
 * getAppWidgetId is called once, when state is initialised during construction, not on each
 * collection.
 */
internal class RangeWidgetViewOrchestratorImpl(
    private val glanceId: GlanceId,
    private val navigation: RangeWidgetNavigation,
    private val analytics: RangeWidgetAnalytics,
    private val getVinForWidgetUseCase: GetVinForWidgetUseCase,
    private val glanceAppWidgetManager: GlanceAppWidgetManager,
    private val coroutineScope: CoroutineScope,
) : RangeWidgetViewOrchestrator {

    // Maps the VIN bound to this widget instance to the widget's action.
    override val state = getVinForWidgetUseCase(glanceAppWidgetManager.getAppWidgetId(glanceId))
        .filterNotNull()
        .map { navigation.createAction(Vin(it)) }
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            null,
        )

    override fun onVolvoIconClick() {
        // Launching in coroutineScope lets the click handler return at once; if the scope is
        // already cancelled, navigation is skipped.
        coroutineScope.launch {
            navigation.navigateToApp(glanceId)
        }
    }
}
