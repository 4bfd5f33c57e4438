/*
 * Suspending contract for saving a feature toggle and switching one on or off by id.
 */
package app.settings.dao

import app.settings.model.ToggleEntity

public interface FeatureToggleRepository {
  public suspend fun saveToggle(toggle: ToggleEntity): Unit

  public suspend fun setToggleEnabled(toggleId: String, isEnabled: Boolean): Unit
}
