/*
 * Maps a climate status to widget data, falling back to a shared unknown state when the status is
 * null.
 */
package sytario

import app.climate.status.ClimateStatus
import app.resources2.StringResourceIds
import app.status.StatusWidgetData
import se.evtanor.vcc.R.drawable as DrawableResources

internal class WidgetClimateMapperImpl : WidgetClimateMapper {

    override fun map(value: ClimateStatus?): StatusWidgetData = value?.toWidgetState()
        ?: unknownWidgetState

    companion object {
        /**
         * Shared for every null input; it marks the widget as loading and inactive, with no error.
         */
        private val unknownWidgetState: StatusWidgetData = StatusWidgetData(
            status = StringResourceIds.widget_status_unknown,
            icon = DrawableResources.ic_widget_climate_inactive,
            action = "no_action",
            isLoading = true,
            isActive = false,
            hasError = false,
        )
    }
}
