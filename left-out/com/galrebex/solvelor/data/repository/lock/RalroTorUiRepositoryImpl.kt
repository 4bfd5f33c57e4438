/*
 * Turns lock status and lock-invocation progress into widget display state kept in preferences.
 * Each public show method hands a widget id and a writer lambda to updateWidgetUseCase, and the
 * lambda fills in the MutablePreferences it is given. showInvocationState dispatches on the
 * invocation status. A request only records analytics and asks getLockStatusUseCase for the
 * status, without touching the widget. Failures record analytics and then write fixed error data.
 * applyStatusData writes all seven keys, including a fresh timestamp, while applyLockingState
 * writes only four.
 */
package com.galrebex.solvelor.data.repository.lock

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.galrebex.solvelor.data.mapper.LockStatusWidgetData
import com.galrebex.solvelor.service.lock.LockAnalytics
import lockmapper.LockStatusMapper
import lockstatus.LocksStatus
import ralrotor.RalroTorUiRepository
import java.util.Calendar
import dateformat.getFormatLastUpdate
import widgeticons.WidgetIcons
import dradafen.DradaFenInvocationStatus
import dradafen.DradaFenReadyToUnlock
import dradafen.InvocationFailed
import dradafen.InvocationRequested

class RalroTorUiRepositoryImpl(
    private val locksStatusMapper: LockStatusMapper,
    private val updateWidgetUseCase: (Int, (MutablePreferences) -> Unit) -> Unit,
    private val getLockStatusUseCase: (String) -> Unit,
    private val lockAnalytics: LockAnalytics,
) : RalroTorUiRepository {
    override fun showLockStatus(
        locksStatus: LocksStatus,
        id: Int,
    ) {
        // The mapper decides every displayed field, so this path writes no fixed values of its
        // own.
        val lockStatusWidgetData = locksStatusMapper.map(locksStatus)
        updateWidgetUseCase(id) {
            applyStatusData(lockStatusWidgetData, it)
        }
    }

    /**
     * The single-expression body returns whatever updateWidgetUseCase returns, which is Unit by
     * its declared type.
     */
    override fun showLockingState(id: Int) =
        updateWidgetUseCase(id) {
            applyLockingState(it, LockState.Locked.getMessageId())
        }

    override fun showUnlockingState(id: Int) =
        updateWidgetUseCase(id) {
            applyLockingState(it, LockState.Unlocking.getMessageId())
        }

    override fun showInvocationState(
        invocationStatus: DradaFenInvocationStatus,
        id: Int,
        ralroTorState: LockState,
    ) {
        // Only the requested and failed branches record analytics. Both use the passed
        // ralroTorState only to choose which analytics event to send.
        when (invocationStatus) {
            is InvocationRequested ->
                requestLockStatus(id, ralroTorState)

            is DradaFenInvocationStatus.InProgress.Locking ->
                showLockingState(id)

            is DradaFenReadyToUnlock ->
                showReadyToUnlock(id)

            is DradaFenInvocationStatus.InProgress.Unlocking ->
                showUnlockingState(id)

            is InvocationFailed ->
                handleInvocationFailure(id, ralroTorState)
        }
    }

    /**
     * Any state other than LockState.Locked counts as not locked here. The error is shown after
     * the analytics call whichever branch ran.
     */
    private fun handleInvocationFailure(
        id: Int,
        lockState: LockState,
    ) {
        if (lockState is LockState.Locked) {
            lockAnalytics.onInvocationFailedLocked()
        } else {
            lockAnalytics.onInvocationFailedNotLocked()
        }
        showLockError(id)
    }

    private fun showLockError(id: Int) {
        // The fixed error data pairs the inactive locked icon with lockError true and loading
        // false. Its "no_action" value matches the loading states.
        val errorData =
            LockStatusWidgetData(
                lockStatus = LockState.LockError.getMessageId(),
                lockStatusIcon = WidgetIcons.ic_widget_locked_inactive,
                lockAction = "no_action",
                lockActive = false,
                lockError = true,
                lockLoading = false,
            )
        updateWidgetUseCase(id) {
            applyStatusData(errorData, it)
        }
    }

    /**
     * The keys are rebuilt on every call. Preference keys are compared by name, so they address
     * the same entries each time. A reader using the same name with another value type would not
     * match these entries.
     */
    private fun applyStatusData(
        lockStatusWidgetData: LockStatusWidgetData,
        preferences: MutablePreferences,
    ) = with(preferences) {
        val prefLockStatus = intPreferencesKey("lock_status")
        val prefLockStatusIcon = intPreferencesKey("lock_status_icon")
        val prefLockAction = stringPreferencesKey("lock_action")
        val prefLockActive = booleanPreferencesKey("lock_active")
        val prefLockError = booleanPreferencesKey("lock_error")
        val prefLockLoading = booleanPreferencesKey("lock_loading")
        val prefLastUpdate = stringPreferencesKey("last_update")
        this[prefLockStatus] = lockStatusWidgetData.lockStatus
        this[prefLockStatusIcon] = lockStatusWidgetData.lockStatusIcon
        this[prefLockAction] = lockStatusWidgetData.lockAction
        this[prefLockActive] = lockStatusWidgetData.lockActive
        this[prefLockError] = lockStatusWidgetData.lockError
        this[prefLockLoading] = lockStatusWidgetData.lockLoading
        // The timestamp is taken when the write runs, not from the widget data. Every full status
        // write therefore refreshes last_update, and this includes error writes.
        this[prefLastUpdate] = Calendar.getInstance().getFormatLastUpdate()
    }

    // Shows the given status message with the widget in loading state
    private fun applyLockingState(
        preferences: MutablePreferences,
        messageId: Int,
    ) = with(preferences) {
        // Icon, active flag and last_update are not written here. The widget keeps whatever values
        // the last full status write left for them.
        val prefLockStatus = intPreferencesKey("lock_status")
        val prefLockAction = stringPreferencesKey("lock_action")
        val prefLockError = booleanPreferencesKey("lock_error")
        val prefLockLoading = booleanPreferencesKey("lock_loading")
        this[prefLockStatus] = messageId
        this[prefLockAction] = "no_action"
        this[prefLockError] = false
        this[prefLockLoading] = true
    }

    /**
     * This pairs loading true with the inactive locked icon and no error. The widget looks busy
     * while waiting to unlock.
     */
    private fun showReadyToUnlock(id: Int) {
        val lockStatusWidgetData =
            LockStatusWidgetData(
                lockStatus = LockState.ReadyToUnlock.getMessageId(),
                lockStatusIcon = WidgetIcons.ic_widget_locked_inactive,
                lockAction = "no_action",
                lockActive = false,
                lockError = false,
                lockLoading = true,
            )
        updateWidgetUseCase(id) {
            applyStatusData(lockStatusWidgetData, it)
        }
    }

    /**
     * The widget id is passed on as text, so 42 becomes "42". No widget preferences are changed
     * here.
     */
    private fun requestLockStatus(
        id: Int,
        ralroTorState: LockState,
    ) {
        if (ralroTorState is LockState.Locked) {
            lockAnalytics.onInvocationRequestedLocked()
        } else {
            lockAnalytics.onInvocationRequestedNotLocked()
        }
        getLockStatusUseCase(id.toString())
    }
}
