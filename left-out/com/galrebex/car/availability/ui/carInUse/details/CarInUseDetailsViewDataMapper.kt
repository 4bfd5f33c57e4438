/*
 * Builds the car-in-use dialog title from an optional start time. Callers feed a flow of start
 * times into a state holder. The title maps each value to a text resource, adding the formatted
 * time when one is present.
 */
package com.galrebex.car.availability.ui.carInUse.details

import se.evtanor.vcc.R.string as AppResources
import com.galrebex.utils.StateFlowFactory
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

public class CarInUseDetailsViewDataMapper(
    private val timeFormatter: DateFormatter,
    coroutineScope: CoroutineScope
) : CarInUseDetailsContract.ViewDataMapper {
    /**
     * Starts as null, so the title uses the without-time text until a start time arrives.
     */
    private val startDateTimeState = StateFlowFactory.create<ZonedDateTime?>(
        value = null,
        scope = coroutineScope
    )

    override fun setStartDateTime(startDateTime: Flow<ZonedDateTime?>) {
        startDateTimeState.set(startDateTime)
    }

    /**
     * A null time picks the plain resource; any other time is formatted with
     * RelativeThreshold.THREE_DAYS and passed as the title argument.
     */
    override val title: StateFlow<UiText> = startDateTimeState.map { startDateTime ->
        if (startDateTime == null) {
            UiText.fromResource(AppResources.carStatus_carInUse_details_title_withoutTime)
        } else {
            // The initial value matches the null case, so early subscribers see the same text.
            // WhileSubscribed with no arguments stops the upstream as soon as the last subscriber
            // leaves.
            UiText.fromResourceWithArgs(
                AppResources.carStatus_carInUse_details_title,
                timeFormatter.format(
                    startDateTime,
                    relativeThreshold = RelativeThreshold.THREE_DAYS
                )
            )
        }
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = UiText.fromResource(AppResources.carStatus_carInUse_details_title_withoutTime)
    )
}
