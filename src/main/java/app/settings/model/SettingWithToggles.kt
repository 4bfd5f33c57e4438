/*
 * Room relation result pairing one setting with every toggle row whose settingId equals its own.
 */
package app.settings.model

import androidx.room.Embedded
import androidx.room.Relation

data class SettingWithToggles(
    @Embedded val setting: SettingEntity,
    @Relation(
        parentColumn = "settingId",
        entityColumn = "settingId",
    )
    val toggles: List<ToggleEntity>,
)
