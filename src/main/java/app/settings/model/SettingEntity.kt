/*
 * Room row for one setting under a category; settingId defaults to 0 so Room generates it on
 * insert.
 */
package app.settings.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "setting")
data class SettingEntity(
    @PrimaryKey(autoGenerate = true)
    val settingId: Int = 0,
    val title: String,
    val description: String,
    val categoryId: Long,
)
