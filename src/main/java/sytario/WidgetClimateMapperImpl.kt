package sytario

import app.climate.status.ClimateStatus
import app.resources2.StringResourceIds
import app.status.StatusWidgetData
import resources.DrawableResources

internal class WidgetClimateMapperImpl : WidgetClimateMapper {

    /**
     * A null status falls back to the shared unknown state.
     */
    override fun map(value: ClimateStatus?): StatusWidgetData = value?.toWidgetState()
        ?: unknownWidgetState

    companion object {
        /**
         * This fallback shows as loading and inactive, with the "no_action" action.
         */
        private val unknownWidgetState: StatusWidgetData = StatusWidgetData(
            titleId = StringResourceIds.widget_status_unknown,
            iconId = DrawableResources.ic_widget_climate_inactive,
            actionId = "no_action",
            isLoading = true,
            isActive = false,
            isStateTransition = false,
        )
    }
}
