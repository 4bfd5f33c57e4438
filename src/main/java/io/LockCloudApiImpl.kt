package io

import app.resources2.StringResourceIds
import app.status.StatusWidgetData
import solvelor.widget.RalroTorState
import vehicle.status.LocksStatus
import se.evtanor.vcc.R.drawable as DrawableResources

internal fun LockCloudApi.Companion.create(): LockCloudApi = LockCloudApiImpl()

internal class LockCloudApiImpl : LockCloudApi {

    /**
     * The action is the opposite command, as on the climate card: a locked car offers
     * "unlock_action" and an unlocked one "lock_action". An unknown status offers nothing and
     * shows the error look, like the updater's own unknown state.
     */
    override fun map(value: LocksStatus): StatusWidgetData = when (value) {
        is LocksStatus.Locked -> StatusWidgetData(
            status = RalroTorState.LockedState.stateId,
            icon = DrawableResources.ic_widget_door_lock,
            action = "unlock_action",
            isActive = true,
            hasError = false,
            isLoading = false,
        )
        LocksStatus.Unlocked -> StatusWidgetData(
            status = RalroTorState.UnlockedState.stateId,
            icon = DrawableResources.ic_widget_door_unlock,
            action = "lock_action",
            isActive = false,
            hasError = false,
            isLoading = false,
        )
        LocksStatus.Unknown -> StatusWidgetData(
            status = StringResourceIds.widget_status_unknown,
            icon = DrawableResources.ic_widget_locked_inactive,
            action = "no_action",
            isActive = false,
            hasError = true,
            isLoading = false,
        )
    }
}
