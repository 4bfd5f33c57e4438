/*
 * Room relation result: one category plus every setting whose categoryId matches, each loaded with
 * its toggles.
 */
package app.settings.model

import androidx.room.Embedded
import androidx.room.Relation

data class CategoryWithSettings(
    @Embedded val category: CategoryEntity,
    @Relation(
        entity = SettingEntity::class,
        parentColumn = "categoryId",
        entityColumn = "categoryId",
    )
    val settings: List<SettingWithToggles>,
)
