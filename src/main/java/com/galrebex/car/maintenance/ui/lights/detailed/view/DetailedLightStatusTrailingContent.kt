package com.galrebex.car.maintenance.ui.lights.detailed.view

import androidx.compose.runtime.Immutable
import com.galrebex.torravan.utils.IconData

/**
 * Sealed, so every exhaustive when over trailing content must handle each variant. Adding a
 * variant makes those when expressions fail to compile until they cover it. ActionableText and
 * Switch hold lambdas, and lambdas compare by reference. A new lambda on each recomposition
 * therefore makes otherwise equal instances unequal.
 */
internal sealed interface DetailedLightStatusTrailingContent {

    /**
     * Do not display any components.
     */
    data object None : DetailedLightStatusTrailingContent

    /**
     * Display text that has a click action.
     * @param text Text that can be clicked
     * @param onClick Action that should be preformed when the text is clicked
     * @param destructiveAction Specifies if this is a potentional destructive action
     */
    @Immutable
    data class ActionableText(
        val text: String,
        val onClick: () -> Unit,
        val destructiveAction: Boolean = false,
    ) : DetailedLightStatusTrailingContent

    /**
     * Display text that has no click action.
     * @param text Text that should be displayed
     */
    @Immutable
    data class Text(val text: String) : DetailedLightStatusTrailingContent

    /**
     * Display a specific icon
     */
    @Immutable
    data class Icon(
        val iconData: IconData,
        val accessibilityDescription: String? = null,
    ) : DetailedLightStatusTrailingContent

    /**
     * Display a toggle with an on-click action
     */
    @Immutable
    data class Switch(
        val checked: Boolean = false,
        val onCheckedChange: (Boolean) -> Unit = {},
    ) : DetailedLightStatusTrailingContent

    /**
     * Display two icons
     */
    @Immutable
    data class DoubleIcon(
        val leftIconData: IconData,
        val rightIconData: IconData,
        val leftIconAccessibilityDescription: String? = null,
        val rightIconAccessibilityDescription: String? = null,
    ) : DetailedLightStatusTrailingContent

    /**
     * Display text and an icon, arranged in the specified order
     */
    @Immutable
    data class IconWithText(
        val iconData: IconData,
        val text: String,
        val arrangement: Arrangement,
    ) : DetailedLightStatusTrailingContent {
        /**
         * Only the order differs; both values show the same icon and text.
         */
        enum class Arrangement {
            IconThenText, TextThenIcon
        }
    }
}
