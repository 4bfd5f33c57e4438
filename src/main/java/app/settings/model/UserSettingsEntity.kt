/*
 * Room row holding one user's settings header; its id is never generated, so callers must assign
 * it.
 */
package app.settings.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_settings")
data class UserSettingsEntity(
    @PrimaryKey(autoGenerate = false) val id: Int,
    val localizedName: String,
    val shouldShowMultiToggleLayout: Boolean,
) {
    companion object {
        /**
         * One shared instance with id 0 and the multi-toggle layout off, returned by every
         * getDefault call.
         */
        private val DEFAULT = UserSettingsEntity(0, "", false)

        fun getDefault() = DEFAULT
    }
}
