/*
 * Room row for one settings category; userSettingsId ties it to a user_settings row's id.
 */
package app.settings.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "category")
data class CategoryEntity(
    @PrimaryKey(autoGenerate = true) val categoryId: Long,
    val icon: String,
    val title: String,
    val description: String,
    val userSettingsId: Int,
)
