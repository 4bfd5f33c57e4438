/*
 * User settings storage contract with a Flow of settings grouped by category without toggles, a
 * suspending save and reset, and a one-shot snapshot lookup by Int type.
 */
package app.settings.dao

import app.settings.model.UserSettingsEntity
import app.settings.model.UserSettingsWithCategories
import app.settings.model.UserSettingsWithCategoriesWithoutToggles
import kotlinx.coroutines.flow.Flow

public interface UserSettingsRepository {
  public fun observeUserSettings(): Flow<List<UserSettingsWithCategoriesWithoutToggles>>

  public suspend fun saveUserSettings(userSettings: UserSettingsEntity): Unit

  /**
   * The result is nullable, so callers must handle the case where no snapshot is returned.
   */
  public suspend fun getSettingsSnapshot(settingsType: Int): UserSettingsWithCategories?

  public suspend fun reset(): Unit
}
