package se.evtanor.vcc.ui.shortcuts

import androidx.annotation.Keep

/**
 * Enum class to reflect different static shortcut IDs using during creation of shortcuts.
 *
 */
@Keep
internal enum class Shortcuts {

    REMOTE_DOOR_LOCK,

    REMOTE_HEATER_START,

    REMOTE_CLIMATE_START,

    REMOTE_HONK_BLINK,

    ENGINE_REMOTE_START
}
