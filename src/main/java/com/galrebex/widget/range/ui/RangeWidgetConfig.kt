/*
 * Resolves each part of a range widget's content from Koin, passing the widget's GlanceId and the
 * composition's coroutine scope as parameters in that order, so the Koin definitions must take
 * them in that order. Factory reaches the global Koin instance, so Koin must be started before
 * create is called.
 */
package com.galrebex.widget.range.ui

import androidx.glance.GlanceId
import com.galrebex.widget.range.ui.electric.ElectricRangeWidgetContract
import com.galrebex.widget.range.ui.fuel.FuelRangeWidgetContract
import kotlinx.coroutines.CoroutineScope
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf

/**
 * Builds the parts of one range widget's content from the app's Koin graph (rangeWidgetModule);
 * each part lives in the coroutine scope of the widget's composition.
 */
class RangeWidgetConfig(private val koin: Koin) {

    /**
     * The requested type comes from the declared return type, which picks the Koin definition.
     */
    fun orchestrator(glanceId: GlanceId, coroutineScope: CoroutineScope): RangeWidgetViewOrchestrator =
        koin.get { parametersOf(glanceId, coroutineScope) }

    fun rangeWidget(glanceId: GlanceId, coroutineScope: CoroutineScope): RangeWidgetContract.RangeWidget =
        koin.get { parametersOf(glanceId, coroutineScope) }

    fun electricRangeWidget(
        glanceId: GlanceId,
        coroutineScope: CoroutineScope,
    ): ElectricRangeWidgetContract.ElectricRangeWidgetData =
        koin.get { parametersOf(glanceId, coroutineScope) }

    fun fuelRangeWidget(
        glanceId: GlanceId,
        coroutineScope: CoroutineScope,
    ): FuelRangeWidgetContract.FuelRangeWidgetData =
        koin.get { parametersOf(glanceId, coroutineScope) }

    object Factory : KoinComponent {
        fun create(): RangeWidgetConfig = RangeWidgetConfig(getKoin())
    }
}
