/*
 * Room row for one toggle's state; its string id is never generated, so callers must supply it.
 */
package app.settings.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "toggle")
data class ToggleEntity(
    @PrimaryKey val id: String,
    val localizedToggleName: String,
    val isEnabled: Boolean,
    val settingId: Long,
)
