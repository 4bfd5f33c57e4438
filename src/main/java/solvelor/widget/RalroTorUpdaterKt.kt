package solvelor.widget

import androidx.datastore.preferences.core.MutablePreferences
import app.widget.lock.WidgetLockController
import io.LockCloudApi

/**
 * Creates the lock widget updater that writes lock states into the widget preferences.
 */
internal fun WidgetLockController.Companion.`createRalroTorUpdater`(
    lockStatusMapper: LockCloudApi,
    updateWidgetUseCase: (Int, (MutablePreferences) -> Unit) -> Unit,
    getLockStatusUseCase: (String) -> Unit,
): WidgetLockController =
    RalroTorUpdater(
        locksStatusMapper = lockStatusMapper,
        updateWidgetUseCase = updateWidgetUseCase,
        getLockStatusUseCase = getLockStatusUseCase,
    )
