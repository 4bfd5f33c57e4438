package notificationsettings.mapper

import app.settings.model.CategoryEntity
import app.settings.model.CategoryWithSettingsWithoutToggles
import app.settings.model.SettingEntity
import app.settings.model.UserSettingsEntity
import app.settings.model.UserSettingsWithCategoriesWithoutToggles
import com.galrebex.communication.notificationsettings.db.entities.SettingsType
import notification.settings.NotificationCategory
import notification.settings.NotificationDetails
import notification.settings.NotificationId
import notification.settings.NotificationSetting
import notification.settings.NotificationToggle
import notification.settings.UserSettings
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Notification settings store: a category is saved under its owner's user_settings row (the
 * SettingsType ordinal), toggles keep id, name and state, and the stored rows read back by owner.
 */
class SettingsMappersTest {

    @Test
    fun `vehicle category and its toggle are stored under the vehicle row and read back`() {
        // The stored category's id is details.stableId, its text fields are copied in order, and
        // its last field is 1, the VEHICLE_SETTINGS ordinal.
        val details = NotificationDetails(iconUrl = "icon", title = "Charging", description = "Charge events")
        val category = NotificationCategory(details, emptyList())

        val entity = category.toDataGroup(SettingsType.VEHICLE_SETTINGS)
        assertEquals(CategoryEntity(details.stableId, "icon", "Charging", "Charge events", 1), entity)

        // The setting id 7 is supplied by the caller. Reading the row back must give a toggle
        // equal to the original, so id, name and state all survive.
        val toggle = NotificationToggle(NotificationId("push"), toggleName = "Push", isEnabled = true)
        val stored = toggle.toDataSetting(settingId = 7L)
        assertEquals(7L, stored.settingId)
        assertEquals(toggle, stored.toDomainSetting())
    }

    @Test
    fun `snapshot reads rows by owner id and a missing owner stays empty`() {
        // The owner id is VEHICLE_SETTINGS.ordinal, and the trailing true reads back as
        // showMultiToggle.
        val row = UserSettingsWithCategoriesWithoutToggles(
            userSettings = UserSettingsEntity(SettingsType.VEHICLE_SETTINGS.ordinal, "Car", true),
            categories = listOf(
                CategoryWithSettingsWithoutToggles(
                    category = CategoryEntity(3L, "icon", "Charging", "Charge events", 1),
                    settings = listOf(SettingEntity(settingId = 4, title = "Done", description = "Charge done", categoryId = 3L)),
                ),
            ),
        )

        // Only a vehicle row is given, so userSettings has no row with its owner id and stays
        // UserSettings.EMPTY.
        val settings = listOf(row).toDomainSettingsSnapshot()

        assertEquals(UserSettings.EMPTY, settings.userSettings)
        assertEquals("Car", settings.vehicleSettings.title)
        assertEquals(true, settings.vehicleSettings.showMultiToggle)
        // The stored ids 3 and 4 do not appear in the domain values. The setting's details carry
        // an empty icon, and the setting has no toggles, since its row type carries none.
        assertEquals(
            listOf(
                NotificationCategory(
                    NotificationDetails("icon", "Charging", "Charge events"),
                    listOf(NotificationSetting(NotificationDetails("", "Done", "Charge done"), emptyList())),
                ),
            ),
            settings.vehicleSettings.categories,
        )
    }
}
