package se.evtanor.vcc.ui.fragments.postlogin.notificationsettings

import com.galrebex.push.registration.PushSettingsConfiguration
import com.galrebex.push.registration.PushSettingsConfigurationGroup
import com.galrebex.push.registration.PushSettingsData

/**
 * The supported setting as push settings data: its name, groups and configuration names. The
 * supported settings file holds no localization keys, enabled states, legacy names or flags, so
 * those stay null.
 */
fun PushSettingConfiguration.toPushSettingsData(): PushSettingsData =
    PushSettingsData(
        descriptionLocalizationKey = null,
        name = name,
        configurations = configurations.map { group ->
            PushSettingsConfigurationGroup(
                descriptionLocalizationKey = null,
                name = group.name,
                configurations = group.configurations.map { configName ->
                    PushSettingsConfiguration(
                        descriptionLocalizationKey = null,
                        name = configName,
                        titleLocalizationKey = null,
                        isEnabled = null,
                        legacyName = null,
                        requireFlag = null,
                    )
                },
                titleLocalizationKey = null,
                requireFlag = null,
            )
        },
        titleLocalizationKey = null,
        requireFlag = null,
    )
