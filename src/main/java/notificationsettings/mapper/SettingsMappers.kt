/*
 * Translates notification settings between database rows and domain models in both directions.
 * Reading walks from category rows down through settings and toggles, while the plain variants
 * read rows without toggles and yield settings with empty toggle lists. Writing flattens the tree:
 * each child row takes its parent's id as an argument, so parents must be stored first to get the
 * ids passed down. Section rows are keyed by SettingsType ordinals.
 */
package notificationsettings.mapper

import app.settings.model.CategoryEntity
import app.settings.model.CategoryWithSettings
import app.settings.model.CategoryWithSettingsWithoutToggles
import app.settings.model.SettingEntity
import app.settings.model.SettingWithToggles
import app.settings.model.ToggleEntity
import app.settings.model.UserSettingsEntity
import app.settings.model.UserSettingsWithCategoriesWithoutToggles
import com.galrebex.communication.notificationsettings.db.entities.SettingsType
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
 * Full read path: each setting keeps its toggles.
 */
internal fun CategoryWithSettings.toDomainGroup(): NotificationCategory {
    return NotificationCategory(
        details = NotificationDetails(
            title = category.title,
            description = category.description,
            iconUrl = category.icon,
        ),
        settings = settings.map(SettingWithToggles::toDomainCategoryGroup)
    )
}

/**
 * Used by the snapshot read; settings come back without toggles.
 */
internal fun CategoryWithSettingsWithoutToggles.toDomainGroupPlain(): NotificationCategory {
    return NotificationCategory(
        details = NotificationDetails(
            title = category.title,
            description = category.description,
            iconUrl = category.icon,
        ),
        settings = settings.map(SettingEntity::toDomainCategory)
    )
}

/**
 * Settings get no icon from the row and always an empty toggle list.
 */
internal fun SettingEntity.toDomainCategory(): NotificationSetting {
    return NotificationSetting(
        details = NotificationDetails(
            title = title,
            description = description,
            iconUrl = ""
        ),
        toggles = emptyList()
    )
}

internal fun SettingWithToggles.toDomainCategoryGroup(): NotificationSetting {
    return NotificationSetting(
        details = NotificationDetails(
            title = setting.title,
            description = setting.description,
            iconUrl = ""
        ),
        toggles = toggles.map(ToggleEntity::toDomainSetting)
    )
}

/**
 * The stored id is wrapped as a NotificationId, so it round-trips through toDataSetting unchanged.
 */
internal fun ToggleEntity.toDomainSetting(): NotificationToggle {
    return NotificationToggle(
        id = NotificationId(this.id),
        toggleName = this.localizedToggleName,
        isEnabled = isEnabled
    )
}

/**
 * userSettingsId stores the enum ordinal (the user_settings row id), so SettingsType constants must
 * keep their order. The id comes from details.stableId, not from a database counter.
 */
internal fun NotificationCategory.toDataGroup(settingsType: SettingsType): CategoryEntity {
    return CategoryEntity(
        categoryId = details.stableId,
        icon = details.iconUrl,
        title = details.title,
        description = details.description,
        userSettingsId = settingsType.ordinal
    )
}

/**
 * Only title and description are stored; the parent category id comes from the caller, and the
 * setting's toggles are not written here.
 */
internal fun NotificationSetting.toDataCategory(categoryId: Long): SettingEntity {
    return SettingEntity(
        title = details.title,
        description = details.description,
        categoryId = categoryId
    )
}

/**
 * Links the toggle to its parent setting through the given id while keeping the toggle's own id.
 */
internal fun NotificationToggle.toDataSetting(settingId: Long): ToggleEntity {
    return ToggleEntity(
        id = this.id.value,
        localizedToggleName = this.toggleName,
        isEnabled = this.isEnabled,
        settingId = settingId
    )
}

/**
 * Always writes the row id USER_SETTINGS.ordinal, whatever the receiver's fields hold.
 */
internal fun UserSettings.toDataUserSettings(): UserSettingsEntity {
    return UserSettingsEntity(
        id = SettingsType.USER_SETTINGS.ordinal,
        localizedName = title,
        shouldShowMultiToggleLayout = showMultiToggle
    )
}

/**
 * Picks each section by row id, taking the first match; a missing section, as on an empty list,
 * becomes the matching EMPTY value. System settings are always EMPTY, whatever the list holds.
 */
internal fun List<UserSettingsWithCategoriesWithoutToggles>.toDomainSettingsSnapshot(): NotificationSettings {
    return NotificationSettings(
        userSettings = find { item ->
            item.userSettings.id == SettingsType.USER_SETTINGS.ordinal
        }?.toDomainUserSettings() ?: UserSettings.EMPTY,
        vehicleSettings = find { item ->
            item.userSettings.id == SettingsType.VEHICLE_SETTINGS.ordinal
        }?.toDomainVehicleSettings() ?: VehicleSettings.EMPTY,
        systemSettings = SystemSettings.EMPTY
    )
}

internal fun UserSettingsWithCategoriesWithoutToggles.toDomainUserSettings(): UserSettings {
    return UserSettings(
        title = userSettings.localizedName,
        showMultiToggle = userSettings.shouldShowMultiToggleLayout,
        categories = categories.map(CategoryWithSettingsWithoutToggles::toDomainGroupPlain)
    )
}

internal fun UserSettingsWithCategoriesWithoutToggles.toDomainVehicleSettings(): VehicleSettings {
    return VehicleSettings(
        title = userSettings.localizedName,
        showMultiToggle = userSettings.shouldShowMultiToggleLayout,
        categories = categories.map(CategoryWithSettingsWithoutToggles::toDomainGroupPlain)
    )
}
