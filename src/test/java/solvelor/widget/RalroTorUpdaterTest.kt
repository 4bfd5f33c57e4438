/*
 * Builds the lock widget updater with the LockCloudApi status mapper, an updateWidgetUseCase that
 * writes into an in-memory map of MutablePreferences keyed by widget id, and a status use case
 * that does nothing. Each test applies one LocksStatus through applyLocksStatus and reads the keys
 * back from that map by widget id.
 */
package solvelor.widget

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import app.resources2.StringResourceIds
import app.widget.lock.WidgetLockController
import io.LockCloudApi
import io.create
import org.junit.Assert.assertEquals
import org.junit.Test
import vehicle.status.LocksStatus

/**
 * Lock widget: a delivered lock status is written to the widget's preferences with the opposite
 * command as its action, and an unknown status offers no action and shows the error look.
 */
class RalroTorUpdaterTest {

    /**
     * This map replaces the widget's preference store. getOrPut creates empty preferences on the
     * first write for an id and returns the same object after that, so later writes to that id
     * update it.
     */
    private val written = mutableMapOf<Int, MutablePreferences>()
    private val updater = WidgetLockController.createRalroTorUpdater(
        lockStatusMapper = LockCloudApi.create(),
        updateWidgetUseCase = { id, write -> write(written.getOrPut(id) { mutablePreferencesOf() }) },
        getLockStatusUseCase = {},
    )

    @Test
    fun `locked car offers unlock and unlocked car offers lock`() {
        // Locked leads to "unlock_action", the locked status string and lock_active set to true.
        updater.applyLocksStatus(LocksStatus.Locked(reducedGuard = false), widgetId = 3)
        val locked = written.getValue(3)
        assertEquals("unlock_action", locked[stringPreferencesKey("lock_action")])
        assertEquals(StringResourceIds.widget_lock_status_locked, locked[intPreferencesKey("lock_status")])
        assertEquals(true, locked[booleanPreferencesKey("lock_active")])

        // The same widget id 3 is reused, so this write updates the preferences that the locked
        // status filled in.
        updater.applyLocksStatus(LocksStatus.Unlocked, widgetId = 3)
        assertEquals("lock_action", written.getValue(3)[stringPreferencesKey("lock_action")])
        assertEquals(StringResourceIds.widget_lock_status_unlocked, written.getValue(3)[intPreferencesKey("lock_status")])
    }

    @Test
    fun `unknown status offers no action and shows an error`() {
        updater.applyLocksStatus(LocksStatus.Unknown, widgetId = 5)
        val prefs = written.getValue(5)
        assertEquals("no_action", prefs[stringPreferencesKey("lock_action")])
        assertEquals(true, prefs[booleanPreferencesKey("lock_error")])
        // An Unknown status also clears the loading flag and leaves it false.
        assertEquals(false, prefs[booleanPreferencesKey("lock_loading")])
    }
}
