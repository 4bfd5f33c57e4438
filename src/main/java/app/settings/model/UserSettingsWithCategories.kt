/*
 * Room relation result loading a user_settings row with every category whose userSettingsId
 * matches its id, nested down through settings to their toggles.
 */
package app.settings.model

import androidx.room.Embedded
import androidx.room.Relation

data class UserSettingsWithCategories(
    @Embedded val userSettings: UserSettingsEntity,
    @Relation(
        entity = CategoryEntity::class,
        parentColumn = "id",
        entityColumn = "userSettingsId",
    )
    val categories: List<CategoryWithSettings>,
) {
    companion object {
        /**
         * Fallback built on the entity default with no categories, the same instance for every
         * caller.
         */
        private val DEFAULT =
            UserSettingsWithCategories(
                userSettings = UserSettingsEntity.getDefault(),
                categories = emptyList(),
            )

        fun getDefault() = DEFAULT
    }
}
