/*
 * Serializable model holding one setting's title and description strings.
 */
package com.galrebex.communication.notificationsettings.api.generated.models

import kotlinx.serialization.Serializable

@Serializable
public data class SettingLocalization(val title: String, val description: String)
