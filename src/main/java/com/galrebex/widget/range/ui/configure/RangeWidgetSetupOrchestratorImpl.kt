/*
 * Runs the widget's setup activity. onStart loads the linked cars and then finishes, takes the
 * only car, or hands the list to the presentable. onCarSelected saves the car's VIN under the
 * widget id, redraws the widget and reports success. The result starts as cancelled and becomes
 * RESULT_OK only at the end of onCarSelected.
 */
package com.galrebex.widget.range.ui.configure

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import androidx.glance.appwidget.GlanceAppWidgetManager
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.solvelor.ui.externalscreen.selectcar.CarViewModel
import com.galrebex.widget.range.ui.RangeWidget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The widget's configure step: the host waits for RESULT_OK with the widget id, and drops the
 * widget on any other result. One linked car is taken at once; with none the setup is cancelled.
 */
internal class RangeWidgetSetupOrchestratorImpl(
    private val activity: Activity,
    private val presentable: RangeWidgetSetupPresentable,
    private val loadLinkedCarsUseCase: suspend () -> Result<List<CarInformation>>,
    private val saveVinForWidget: suspend (widgetId: Int, vin: String) -> Unit,
    private val glanceAppWidgetManager: GlanceAppWidgetManager,
    private val coroutineScope: CoroutineScope,
) : RangeWidgetSetupOrchestrator {

    /**
     * Read once when the object is built; a missing intent or a missing extra both give
     * INVALID_APPWIDGET_ID.
     */
    private val widgetId: Int =
        activity.intent?.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            ?: AppWidgetManager.INVALID_APPWIDGET_ID

    override fun onStart() {
        // Set first, so each early finish below leaves the cancel result in place.
        activity.setResult(Activity.RESULT_CANCELED)
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            activity.finish()
            return
        }
        coroutineScope.launch {
            // A failed load counts as no cars. A car without a nickname is named by its model name
            // and model year, joined by a space.
            val cars = loadLinkedCarsUseCase().getOrNull().orEmpty().map {
                CarViewModel(vin = it.vin.value, name = it.nickname ?: "${it.modelName} ${it.modelYear}")
            }
            when (cars.size) {
                0 -> activity.finish()
                1 -> onCarSelected(cars[0])
                else -> presentable.showCars(cars)
            }
        }
    }

    override fun onCarSelected(car: CarViewModel) {
        coroutineScope.launch {
            // Saved before the update, so the redrawn widget finds this widget's VIN; the VIN flow
            // emits nothing until one is saved.
            saveVinForWidget(widgetId, car.vin)
            RangeWidget().update(activity, glanceAppWidgetManager.getGlanceIdBy(widgetId))
            activity.setResult(
                Activity.RESULT_OK,
                Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId),
            )
            activity.finish()
        }
    }

    override fun onResume() = Unit

    override fun onPause() = Unit

    override fun onStop() = Unit
}
