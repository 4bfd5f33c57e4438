/*
 * Same user-to-category join as UserSettingsWithCategories, but its categories hold bare settings,
 * so loading stops before toggles; it offers no default.
 */
package app.settings.model

import androidx.room.Embedded
import androidx.room.Relation

data class UserSettingsWithCategoriesWithoutToggles(
    @Embedded val userSettings: UserSettingsEntity,
    @Relation(
        entity = CategoryEntity::class,
        parentColumn = "id",
        entityColumn = "userSettingsId",
    )
    val categories: List<CategoryWithSettingsWithoutToggles>,
)
