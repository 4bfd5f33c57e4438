/*
 * Writes the lock widget's displayed state into its preferences. Every change goes through the
 * injected updateWidgetUseCase, which receives the widget id and a lambda that edits
 * MutablePreferences; the lambdas here only set keys. Full states (unknown, ready and mapped lock
 * status) go through writeWidgetPreferences, while locking and unlocking go through
 * writeLoadingPreferences, which sets fewer keys. The idle lock state is the one case that writes
 * nothing and instead calls getLockStatusUseCase with the widget id as text.
 */
package solvelor.widget

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import se.evtanor.vcc.R.drawable as DrawableResources
import app.status.StatusWidgetData
import app.widget.lock.WidgetLockController
import app.widget3.formatHourMinute
import dradafen.state.IdleDradaFenStatus
import dradafen.state.LockErrorState
import dradafen.state.LockState
import dradafen.state.ReadyToUnlockState
import io.LockCloudApi
import java.util.Calendar
import vehicle.status.LocksStatus

/**
 * Widget update orchestrator that maps domain lock states and data into widget preferences.
 */
internal class RalroTorUpdater(
    private val locksStatusMapper: LockCloudApi,
    private val updateWidgetUseCase: (Int, (MutablePreferences) -> Unit) -> Unit,
    private val getLockStatusUseCase: (String) -> Unit,
) : WidgetLockController {

    /**
     * The function reference is handed over unexecuted; putLockingState runs only when
     * updateWidgetUseCase invokes it with the preferences.
     */
    override fun ralroTor(widgetId: Int) {
        updateWidgetUseCase(widgetId, ::putLockingState)
    }

    override fun unlockWidget(widgetId: Int) {
        updateWidgetUseCase(widgetId, ::putUnlockingState)
    }

    /**
     * LockingState reuses ralroTor and IdleLockState reuses unlockWidget, so both show the same
     * loading layout as a user action. The idle status writes nothing and requests a fresh status
     * instead.
     */
    override fun applyLockState(invocationStatus: LockState, widgetId: Int, ralroTorState: RalroTorState) {
        when (invocationStatus) {
            // -- Idle State --------------------------------[Post lockStatus use-case]--|
            is IdleDradaFenStatus -> requestLockStatus(widgetId)

            // -- Loading States --------------------------[Show same loading indicator]--|
            is LockState.ActiveLockState.LockingState -> ralroTor(widgetId)

            // -- Show Ready --------------------------------------[Show Ready Button]--|
            is ReadyToUnlockState -> showReadyState(widgetId)

            // -- Error State ------------------------------------[Show unknown state]--|
            is LockErrorState -> showUnknownStatus(widgetId)

            // -- Unlocking State ---------------------------[Show unlocking indicator]--|
            is LockState.ActiveLockState.IdleLockState -> unlockWidget(widgetId)
        }
    }

    /**
     * The mapper runs before updateWidgetUseCase, so if mapping throws, no preference write is
     * requested.
     */
    override fun applyLocksStatus(locksStatus: LocksStatus, widgetId: Int) {
        val vehicleStateWidgetData = locksStatusMapper.map(locksStatus)
        updateWidgetUseCase(widgetId) { pref: MutablePreferences ->
            putLocksStatusData(vehicleStateWidgetData, pref)
        }
    }

    /**
     * Lock errors end up here: the widget shows the unknown status string with the inactive locked
     * icon and no_action as its action.
     */
    private fun showUnknownStatus(widgetId: Int) {
        updateWidgetUseCase(widgetId) { preferences ->
            putWidgetData(
                statusWidgetData = StatusWidgetData(
                    RalroTorState.UnknownState.stateId,
                    DrawableResources.ic_widget_locked_inactive,
                    "no_action",
                    false,
                    true,
                    false,
                ),
                pref = preferences,
            )
        }
    }

    private fun putWidgetData(statusWidgetData: StatusWidgetData, pref: MutablePreferences) {
        writeWidgetPreferences(statusWidgetData, pref)
    }

    private fun putLocksStatusData(statusWidgetData: StatusWidgetData, pref: MutablePreferences) {
        writeWidgetPreferences(statusWidgetData, pref)
    }

    private fun putLockingState(pref: MutablePreferences) {
        writeLoadingPreferences(pref, RalroTorState.LockingState.stateId)
    }

    /**
     * Writes all seven keys, including last_update as the current time from Calendar.getInstance
     * formatted by formatHourMinute, so each full state also refreshes the shown update time.
     */
    private fun writeWidgetPreferences(
        statusWidgetData: StatusWidgetData,
        pref: MutablePreferences,
    ) {
        pref[intPreferencesKey("lock_status")] = statusWidgetData.status
        pref[intPreferencesKey("lock_status_icon")] = statusWidgetData.icon
        pref[stringPreferencesKey("lock_action")] = statusWidgetData.action
        pref[booleanPreferencesKey("lock_active")] = statusWidgetData.isActive
        pref[booleanPreferencesKey("lock_error")] = statusWidgetData.hasError
        pref[booleanPreferencesKey("lock_loading")] = statusWidgetData.isLoading
        pref[stringPreferencesKey("last_update")] = Calendar.getInstance().formatHourMinute()
    }

    /**
     * Only status, action, error and loading are set; the icon, lock_active and last_update keys
     * are not written here, so they keep whatever values the preferences already hold.
     */
    private fun writeLoadingPreferences(
        pref: MutablePreferences,
        state: Int,
    ) {
        pref[intPreferencesKey("lock_status")] = state
        pref[stringPreferencesKey("lock_action")] = "no_action"
        pref[booleanPreferencesKey("lock_error")] = false
        pref[booleanPreferencesKey("lock_loading")] = true
    }

    /**
     * Ready uses the same inactive locked icon and no_action as the unknown status and differs
     * only in its string and the last two boolean arguments.
     */
    private fun showReadyState(widgetId: Int) {
        updateWidgetUseCase(widgetId) { preferences ->
            putReadyWidgetData(
                statusWidgetData = StatusWidgetData(
                    RalroTorState.ReadyState.stateId,
                    DrawableResources.ic_widget_locked_inactive,
                    "no_action",
                    false,
                    false,
                    true,
                ),
                pref = preferences,
            )
        }
    }

    private fun putReadyWidgetData(statusWidgetData: StatusWidgetData, pref: MutablePreferences) {
        writeWidgetPreferences(statusWidgetData, pref)
    }

    private fun putUnlockingState(pref: MutablePreferences) {
        writeLoadingPreferences(pref, RalroTorState.UnlockingState.stateId)
    }

    /**
     * The use case takes the id as text, so widget 42 is requested as "42"; nothing is written to
     * the preferences here.
     */
    private fun requestLockStatus(widgetId: Int) {
        getLockStatusUseCase(widgetId.toString())
    }
}
