package se.evtanor.vcc.ui.fragments.postlogin.notificationsettings

/**
 * The push setting categories the app supports, with their groups and configurations.
 */
interface SupportedNotificationSettingsRepository {

    suspend fun getSettings(): List<PushSettingConfiguration>

    /**
     * Whether the named configuration stands in the named group of the named setting, for a car
     * with or without the VOC hardware.
     */
    suspend fun checkAvailability(
        settingName: String?,
        groupName: String?,
        configName: String?,
        supportsVocHardware: Boolean,
    ): Boolean
}
