/*
 * Two constants that separate user settings from vehicle settings.
 */
package com.galrebex.communication.notificationsettings.db.entities

enum class SettingsType {
    USER_SETTINGS,
    VEHICLE_SETTINGS,
}
