/*
 * Settings storage contract with a Flow of settings and their toggles for each category id, plus a
 * suspending insert that returns a Long.
 */
package app.settings.dao

import app.settings.model.SettingEntity
import app.settings.model.SettingWithToggles
import kotlinx.coroutines.flow.Flow

public interface SettingsRepository {
  public fun observeSettingsByCategory(categoryId: Long): Flow<List<SettingWithToggles>>

  public suspend fun insertSetting(setting: SettingEntity): Long
}
