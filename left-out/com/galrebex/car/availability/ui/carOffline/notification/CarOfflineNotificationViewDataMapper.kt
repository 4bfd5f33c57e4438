/*
 * Builds the notification title from a flow of offline start times. setStartDateTime plugs a
 * source flow into a start-time input that begins at null, and title maps each value to a title
 * resource, adding the formatted time when one is present.
 */
package com.galrebex.car.availability.ui.carOffline.notification

import com.galrebex.utils.StateFlowFactory
import com.galrebex.utils.FlowInput
import com.galrebex.utils.dateformatter.DateFormatter
import com.galrebex.utils.dateformatter.RelativeThreshold
import com.galrebex.torravan.utils.UiText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import resources.StringResources
import java.time.ZonedDateTime

internal class CarOfflineNotificationViewDataMapper(
    private val timeFormatter: DateFormatter,
    coroutineScope: CoroutineScope
) : CarOfflineNotificationDataMapper {
    private val startDateTime: FlowInput<ZonedDateTime?> = StateFlowFactory(null, coroutineScope)
    /**
     * Shared only while collected; the initial value matches the null branch, so collectors see
     * the no-time title until a time arrives.
     */
    override val title: StateFlow<UiText> =
        startDateTime.map {
            if (it == null) {
                UiText.resource(StringResources.carStatus_carOffline_topBar_title_withoutTime)
            } else {
                UiText.formattedResource(
                    StringResources.carStatus_carOffline_topBar_title,
                    timeFormatter.format(it, relative = RelativeThreshold.THREE_DAYS)
                )
            }
        }.stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = UiText.resource(StringResources.carStatus_carOffline_topBar_title_withoutTime)
        )

    /**
     * The orchestrator's onStart calls this; before any call the title stays in its no-time form.
     */
    override fun setStartDateTime(startDateTime: Flow<ZonedDateTime?>) =
        this.startDateTime.set(startDateTime)
}
