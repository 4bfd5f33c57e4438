/*
 * Serializable model grouping a category's settings under that category's localized text.
 */
package com.galrebex.communication.notificationsettings.api.generated.models

import kotlinx.serialization.Serializable

@Serializable
public data class SettingCategory(val localized: CategoryLocalization, val settings: List<Setting>)
