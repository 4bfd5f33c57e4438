package com.galrebex.torravan.datadisplay.list

import androidx.compose.ui.graphics.Color
import com.galrebex.torravan.utils.IconData

/**
 * A sealed interface representing the different types of accessories that can be displayed at the
 * start of a list item.
 */
sealed interface ListAccessory {
    /**
     * Represents an accessory that displays a progress indicator.
     *
     * @property contentDescription The content description for the progress indicator.
     * Used for accessibility.
     */
    data class ProgressAccessory internal constructor(
        val contentDescription: String = "Progress indicator",
    ) : ListAccessory

    /**
     * Represents an accessory that displays an icon.
     *
     * @property contentDescription A textual description of the icon, for accessibility purposes. Defaults to "Icon".
     * @property icon The [IconData] to be displayed. If null, no icon is shown.
     * @property tint The [Color] to apply to the icon. If null, the original icon color is used.
     * @property splitText Optional text to be displayed alongside or instead of the icon, depending on layout. Defaults to an empty string.
     * @property splitTextColor The [Color] for the [splitText]. If null, the default text color is used.
     * @property splitTextOnClick An optional lambda to be invoked when the icon clicked.
     */
    data class IconAccessory(
        val contentDescription: String = "Icon",
        val icon: IconData? = null,
        val tint: Color? = null,
        val splitText: String = "",
        val splitTextColor: Color? = null,
        val splitTextOnClick: (() -> Unit)? = null,
    ) : ListAccessory

    /**
     * Represents an accessory that displays a switch.
     *
     * @property contentDescription A user-readable description of the switch for accessibility.
     * Defaults to "Switch". Consider a more specific description like "Toggle Dark Mode".
     * @property isChecked The current state of the switch. `true` for on, `false` for off.
     * @property onChecked A callback invoked when the switch state changes, receiving the new
     * [Boolean] state as a parameter. Defaults to an empty lambda if no action is needed
     * (though typically a meaningful action is expected).
     */
    data class SwitchAccessory(
        val contentDescription: String = "Switch",
        val isChecked: Boolean,
        val onChecked: (Boolean) -> Unit = {},
    ) : ListAccessory

    /**
     * Represents no accessory.
     *
     * Use this when you want to leave the accessory slot empty.
     */
    object NoAccessory : ListAccessory
}
