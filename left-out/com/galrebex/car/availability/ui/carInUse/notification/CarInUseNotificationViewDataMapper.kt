/*
 * Turns a flow of optional start times into the notification title. setStartDateTime plugs a
 * source flow into an input holder that starts at null. The title maps each value to a title
 * without a time, or a title with the start time formatted relative to now using a three-day
 * threshold. The result is shared as a StateFlow in the given scope.
 */
package com.galrebex.car.availability.ui.carInUse.notification

import resources.StringResources
import com.galrebex.utils.FlowInput
import com.galrebex.utils.flowInput
import com.galrebex.utils.dateformatter.DateFormatter
import com.galrebex.utils.dateformatter.RelativeThreshold
import com.galrebex.torravan.utils.UiText
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Implementation of [Analytics2.ViewDataMapper]
 */
internal class CarInUseNotificationViewDataMapper(
    private val timeFormatter: DateFormatter,
    coroutineScope: CoroutineScope,
) : Analytics2.ViewDataMapper {
    /**
     * Holds the start time fed by setStartDateTime. It begins at null, so the title starts without
     * a time.
     */
    private val startDateTimeState: FlowInput<ZonedDateTime> = flowInput<ZonedDateTime>(null, coroutineScope)

    /**
     * Under WhileSubscribed, the mapping runs only while the title has collectors. The initial
     * value equals the null case, so a missing start time and the first emission look the same.
     */
    override val title: StateFlow<UiText> = startDateTimeState.map { startDateTime ->
        when (startDateTime) {
            // A null start time means no known start, so the title omits the time argument.
            null -> UiText.ofResource(StringResources.carStatus_carInUse_topBar_title_withoutTime)
            else -> UiText.ofResourceWithArgs(
                resId = StringResources.carStatus_carInUse_topBar_title,
                args = timeFormatter.formatRelative(
                    startDateTime,
                    relativeThreshold = RelativeThreshold.THREE_DAYS
                )
            )
        }
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = UiText.ofResource(StringResources.carStatus_carInUse_topBar_title_withoutTime)
    )

    /**
     * The source flow may emit null, for example for no selected car or a car not in use. Each
     * null shows the title without a time.
     */
    override fun setStartDateTime(startDateTime: Flow<ZonedDateTime?>) {
        startDateTimeState.setFlow(startDateTime)
    }
}
