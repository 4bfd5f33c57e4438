/*
 * Same category-to-setting join as CategoryWithSettings, but settings stay plain SettingEntity
 * rows, so no toggle rows are loaded.
 */
package app.settings.model

import androidx.room.Embedded
import androidx.room.Relation

data class CategoryWithSettingsWithoutToggles(
    @Embedded val category: CategoryEntity,
    @Relation(
        entity = SettingEntity::class,
        parentColumn = "categoryId",
        entityColumn = "categoryId",
    )
    val settings: List<SettingEntity>,
)
