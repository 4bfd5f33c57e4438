/*
 * Converts notification settings response DTOs into domain models, with toSettingsModel as the
 * entry point. The user and vehicle sections map their categories, categories map their settings,
 * and settings map their toggles. Missing strings become empty, missing booleans false and missing
 * lists empty, and a missing section becomes its EMPTY constant.
 */
package app.notifications

import com.galrebex.communication.notificationsettings.api.models.CategoryDto
import com.galrebex.communication.notificationsettings.api.models.LocalizedDto
import com.galrebex.communication.notificationsettings.api.models.NotificationSettingsResponseDto
import com.galrebex.communication.notificationsettings.api.models.SettingDto
import com.galrebex.communication.notificationsettings.api.models.ToggleDto
import com.galrebex.communication.notificationsettings.api.models.UserSettingsDto
import com.galrebex.communication.notificationsettings.api.models.VehicleSettingsDto
import notification.settings.NotificationCategory
import notification.settings.NotificationDetails
import notification.settings.NotificationId
import notification.settings.NotificationSetting
import notification.settings.NotificationSettings
import notification.settings.NotificationToggle
import notification.settings.SystemSettings
import notification.settings.UserSettings
import notification.settings.VehicleSettings

/**
 * A null localized block fills all three detail fields with empty strings, and null toggles give
 * an empty list.
 */
fun SettingDto.toSettingSection(): NotificationSetting {
    return NotificationSetting(
        details = NotificationDetails(
            iconUrl = this.localized?.iconUrl ?: "",
            title = this.localized?.title ?: "",
            description = this.localized?.description ?: ""
        ),
        toggles = this.toggles?.map { toggleDto ->
            (toggleDto.toToggleItem())
        } ?: emptyList()
    )
}

/**
 * System settings are never read from the response; they are always EMPTY.
 */
fun NotificationSettingsResponseDto.toSettingsModel(): NotificationSettings {
    return NotificationSettings(
        userSettings = userSettings?.toUserSettings() ?: UserSettings.EMPTY,
        vehicleSettings = vehicleSettings?.toVehicleSettings() ?: VehicleSettings.EMPTY,
        systemSettings = SystemSettings.EMPTY,
    )
}
/**
 * A null id yields NotificationId.EMPTY rather than wrapping null.
 */
fun ToggleDto.toToggleItem(): NotificationToggle{
    return NotificationToggle(
        id = this.id?.let { NotificationId(it) } ?: NotificationId.EMPTY,
        toggleName = this.localizedToggleName ?: "",
        isEnabled = this.isEnabled ?: false,
    )
}
fun LocalizedDto.toLocalizedText(): NotificationDetails {
    return NotificationDetails(
        iconUrl = this.iconUrl ?: "",
        title = this.title ?: "",
        description = this.description ?: ""
    )
}

/**
 * mapNotNull drops each category whose toCategory returns null; for example, three category DTOs
 * where one lacks settings yield two categories.
 */
fun UserSettingsDto.toUserSettings(): UserSettings {
   return UserSettings(
        title = this.localizedName ?: "",
        showMultiToggle = this.shouldShowMultiToggleLayout ?: false,
        categories = this.categories?.mapNotNull { categoryDto ->
            (categoryDto.toCategory())
        } ?: emptyList(),
    )
}

/**
 * Applies the same null defaults and category filtering as toUserSettings, here for the vehicle
 * section.
 */
fun VehicleSettingsDto.toVehicleSettings(): VehicleSettings {
    return VehicleSettings(
        title = this.localizedName ?: "",
        showMultiToggle = this.shouldShowMultiToggleLayout ?: false,
        categories = this.categories?.mapNotNull { categoryDto ->
            (categoryDto.toCategory())
        } ?: emptyList()
    )
}

/**
 * A category needs both localized text and a settings list, and if either is missing it returns
 * null, which the section mappers filter out; an empty settings list still yields a category.
 */
fun CategoryDto.toCategory(): NotificationCategory?{
    val details = this.localized?.toLocalizedText() ?: return null
    val settings = this.settings ?: return null
    return NotificationCategory(
        details = details,
        settings = settings.map { it.toSettingSection() }
    )
}
