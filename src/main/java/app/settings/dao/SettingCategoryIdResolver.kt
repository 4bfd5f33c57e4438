/*
 * Suspending single-method contract that maps a category entity to a Long id.
 */
package app.settings.dao

import app.settings.model.CategoryEntity

fun interface SettingCategoryIdResolver {
  public suspend operator fun invoke(category: CategoryEntity): Long
}
