package se.evtanor.vcc.ui.fragments.postlogin.notificationsettings

import androidx.annotation.Keep

/**
 * Part of [PushSettingConfiguration] that holds information about settings of the same type
 */
@Keep
data class PushSettingConfigurationGroup(
    val name: String,
    val configurations: List<String>
)
