/*
 * Builds the dialog title from an optional offline start time. The orchestrator supplies a time
 * flow through setStartDateTime, and title maps each value to a localized string. A null time
 * gives the title without a time, and any other value gives the title with a formatted time.
 */
package com.galrebex.car.availability.ui.carOffline.details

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
import se.evtanor.vcc.R.string as AppResources

class CarOfflineDetailsViewDataMapper(
    private val timeFormatter: DateFormatter,
    coroutineScope: CoroutineScope,
) : Analytics2.ViewDataMapper {

    /**
     * Holds null until setStartDateTime supplies a source, so the title keeps its without-time
     * variant until then.
     */
    private val startDateTime = StateFlowFactory.create<ZonedDateTime?>(null, coroutineScope)

    /**
     * As an example, a non-null time is passed to the formatter with a three-day relative
     * threshold, and the result fills the argument of the timed title string.
     */
    override val title: StateFlow<UiText> =
        startDateTime.map { dateTime: ZonedDateTime? ->
            if (dateTime == null) {
                UiText.create(AppResources.carStatus_carOffline_details_title_withoutTime)
            } else {
                UiText.createWithArgs(
                    AppResources.carStatus_carOffline_details_title,
                    timeFormatter.format(dateTime, relativeThreshold = RelativeThreshold.THREE_DAYS),
                )
            }
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            UiText.create(AppResources.carStatus_carOffline_details_title_withoutTime),
        )

    /**
     * Only the latest flow passed here feeds startDateTime, which title then maps.
     */
    override fun setStartDateTime(startDateTime: Flow<ZonedDateTime?>) {
        this.startDateTime.setInnerFlow(startDateTime)
    }
}
