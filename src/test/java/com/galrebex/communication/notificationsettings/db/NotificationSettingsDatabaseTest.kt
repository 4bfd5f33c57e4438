/*
 * Builds an in-memory Room database, writes a profile, a category, a setting and a toggle through
 * four DAOs, then reads them back both nested and through a category flow. Each insert returns the
 * id that the next row uses as its parent key, so the writes must come in the order profile,
 * category, setting, toggle. A final reset must empty both the snapshot and the flow.
 */
package com.galrebex.communication.notificationsettings.db

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.settings.model.CategoryEntity
import app.settings.model.SettingEntity
import app.settings.model.ToggleEntity
import app.settings.model.UserSettingsEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Notification settings storage: a stored profile's categories, settings and toggles come back
 * nested, a switched toggle is seen by observers of its category, and a reset removes them all.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsDatabaseTest {

    @Test
    fun storedSettingsComeBackNestedAndResetRemovesThem() = runBlocking {
        // In memory, so nothing outlives close; main-thread queries are allowed because
        // runBlocking runs the DAO calls on the test thread.
        val db = Room.inMemoryDatabaseBuilder(
            RuntimeEnvironment.getApplication(),
            NotificationSettingsDatabase::class.java,
        ).allowMainThreadQueries().build()
        try {
            db.versionDao().saveUserSettings(UserSettingsEntity(0, "Profile", true))
            // The settings DAO is called as a function here; its result is the id that the setting
            // row points at.
            val categoryId = db.settingsDao()(CategoryEntity(0, "icon", "Charging", "desc", 0))
            val settingId = db.detailsDao().insertSetting(SettingEntity(title = "Done", description = "d", categoryId = categoryId))
            db.togglesDao().saveToggle(ToggleEntity("push", "Push", false, settingId))

            db.togglesDao().setToggleEnabled("push", true)

            // Profile id 0 matches the user settings saved above; the !! fails the test if no
            // snapshot is found.
            val snapshot = db.versionDao().getSettingsSnapshot(0)!!
            assertEquals("Charging", snapshot.categories.single().category.title)
            val toggle = snapshot.categories.single().settings.single().toggles.single()
            assertTrue(toggle.isEnabled)
            assertEquals("push", db.detailsDao().observeSettingsByCategory(categoryId).first().single().toggles.single().id)

            db.versionDao().reset()
            assertNull(db.versionDao().getSettingsSnapshot(0))
            assertFalse(db.detailsDao().observeSettingsByCategory(categoryId).first().isNotEmpty())
        } finally {
            // Runs even when an assertion fails, so the database is always closed.
            db.close()
        }
    }
}
