/*
 * Each state object carries a string resource id in stateId, which RalroTorUpdater writes under
 * the lock_status preference key for the widget to show.
 */
package solvelor.widget

import androidx.annotation.StringRes
import app.resources2.StringResourceIds

/**
 * Represents all possible widget state configurations.
 */
sealed class RalroTorState(@StringRes val stateId: Int) {

    object LockedState : RalroTorState(StringResourceIds.widget_lock_status_locked)
    object LockingState : RalroTorState(StringResourceIds.widget_lock_status_locking)
    object ReadyState : RalroTorState(StringResourceIds.widget_lock_status_ready)
    /**
     * Lock errors are shown with this general unknown status string rather than a lock-specific
     * one.
     */
    object UnknownState : RalroTorState(StringResourceIds.widget_status_unknown)
    object UnlockedState : RalroTorState(StringResourceIds.widget_lock_status_unlocked)
    object UnlockingState : RalroTorState(StringResourceIds.widget_lock_status_unlocking)
}
