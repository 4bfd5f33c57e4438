package se.evtanor.vcc.ui.fragments.postlogin.notificationsettings

import androidx.annotation.Keep

/**
 * Just one setting object inside settings array
 */
@Keep
data class PushSettingConfiguration(
    val name: String,
    val configurations: List<PushSettingConfigurationGroup>,
    val requiresVocHardware: Boolean
)
