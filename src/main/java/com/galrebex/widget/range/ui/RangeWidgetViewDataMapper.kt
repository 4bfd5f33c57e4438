/*
 * Builds the text and flag that the range widget displays for the car linked to this widget. The
 * widget's id selects a VIN, the VIN selects a stream of car capabilities, and one shared
 * capabilities stream feeds both the name text and the hybrid flag. The "updated at" text comes
 * from a separate time value captured at construction. Each exposed StateFlow runs upstream only
 * while it has collectors and shows a placeholder until data arrives.
 */
package com.galrebex.widget.range.ui

import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import com.galrebex.usecase.GetCarNicknameUseCase
import com.galrebex.torravan.utils.UiText
import com.galrebex.widget.range.domain.entity.WidgetEngineType
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import com.galrebex.widget.range.domain.entity.CarCapabilities
import com.galrebex.widget.range.domain.repository.CarInformationRepository
import com.galrebex.widget.range.domain.usecase.GetVinForWidgetUseCase

class RangeWidgetViewDataMapper(
    private val glanceId: GlanceId,
    private val glanceAppWidgetManager: GlanceAppWidgetManager,
    private val widgetCarInformationRepository: CarInformationRepository,
    private val getCarPreferencesUseCase: GetCarNicknameUseCase,
    coroutineScope: CoroutineScope,
    // Formats the time of day, with seconds.
    private val timeFormatter: DateTimeFormatter,
    private val getVinForWidgetUseCase: GetVinForWidgetUseCase,
    getCurrentTime: () -> Instant
) : RangeWidgetContract.RangeWidget {

    /**
     * Resolved once, when the mapper is constructed.
     */
    private val widgetId: Int = glanceAppWidgetManager.getAppWidgetId(glanceId)

    private val currentTime: MutableStateFlow<Instant> = MutableStateFlow(getCurrentTime())

    /**
     * flatMapLatest drops the previous car's capabilities when the VIN changes. stateIn lets the
     * name and hybrid flows share one upstream, and the second filterNotNull hides its null seed
     * from them.
     */
    private val carInformationFlow: Flow<CarCapabilities> =
        getVinForWidgetUseCase.getVin(widgetId)
            .filterNotNull()
            .flatMapLatest { widgetCarInformationRepository.getCarCapabilities(it) }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), null)
            .filterNotNull()

    private val rangeTextFlow: StateFlow<UiText> =
        carInformationFlow.map { carInformation ->
            val carName = "${carInformation.brand()} ${carInformation.model()}".trim()

            // Falls back to brand and model when no non-blank custom name is available
            val userSelectedCarName =
                getCarPreferencesUseCase.invoke(carInformation.vin()).getOrNull()
                    ?.takeIf { it.isNotBlank() }

            // The placeholder "--" is shown until the first capabilities arrive.
            UiText.of(userSelectedCarName ?: carName)
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), UiText.of("--"))

    private val updatedAtFlow: StateFlow<UiText> =
        currentTime.map {
            // Renders the instant in the device's current time zone.
            val time = it.atZone(ZoneId.systemDefault())
            UiText.of("Updated at ${timeFormatter.format(time)}")
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            UiText.of("--")
        )

    private val isHybridFlow: StateFlow<Boolean> =
        carInformationFlow.map {
            // Only these two engine types count as hybrid, and the flag reads false until
            // capabilities arrive.
            listOf(
                WidgetEngineType.PETROL_HYBRID,
                WidgetEngineType.DIESEL_HYBRID
            ).contains(it.engineType())
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    override fun getRangeText(): StateFlow<UiText> = rangeTextFlow

    override fun isHybrid(): StateFlow<Boolean> = isHybridFlow

    override fun getUpdatedAt(): StateFlow<UiText> = updatedAtFlow
}
