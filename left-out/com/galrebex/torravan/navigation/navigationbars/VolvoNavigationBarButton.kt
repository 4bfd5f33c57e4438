/*
 * Describes a navigation bar button as one of three kinds: a drawable resource icon, a vector
 * image or a text label. Each kind carries a test tag, a description, an enabled flag and a click
 * handler through the sealed base. The companion offers ready-made back and close factories that
 * wrap a caller's handler in a LegacyIcon.
 */
package com.galrebex.torravan.navigation.navigationbars

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.vector.ImageVector
import resources.Drawables

/**
 * Sealed, so a when over buttons covers exactly LegacyIcon, Icon and Text; each subclass overrides
 * the open properties and passes them up to this constructor.
 */
public sealed class VolvoNavigationBarButton(
    public open val testTag: String,
    public open val description: String,
    public open val enabled: Boolean,
    public open val onClick: () -> Unit,
) {

    /**
     * Only this kind defaults enabled to true; Icon and Text must be given it.
     */
    public data class LegacyIcon(
        @DrawableRes val icon: Int,
        override val testTag: String,
        override val description: String,
        override val enabled: Boolean = true,
        override val onClick: () -> Unit,
    ) : VolvoNavigationBarButton(testTag, description, enabled, onClick)

    public data class Icon(
        val icon: ImageVector,
        override val testTag: String,
        override val description: String,
        override val enabled: Boolean,
        override val onClick: () -> Unit,
    ) : VolvoNavigationBarButton(testTag, description, enabled, onClick)

    public data class Text(
        val text: String,
        override val testTag: String,
        override val description: String,
        override val enabled: Boolean,
        override val onClick: () -> Unit,
    ) : VolvoNavigationBarButton(testTag, description, enabled, onClick)

    public companion object {
        /**
         * Each call builds a new LegacyIcon and wraps onClick in a new lambda, so two back buttons
         * made from the same handler are not equal under the data class equals.
         */
        @Suppress("MagicNumber")
        public val back: (onClick: () -> Unit) -> VolvoNavigationBarButton =
            { onClick: () -> Unit ->
                LegacyIcon(
                    icon = Drawables.ic_navigation_bar_back_24,
                    testTag = "VOLVO_NAVIGATION_BACK_BUTTON",
                    description = "back",
                    enabled = true,
                    onClick = { onClick() },
                )
            }

        /**
         * Mirrors back with the close drawable, tag and description, and is likewise always
         * enabled.
         */
        public val close: (onClick: () -> Unit) -> VolvoNavigationBarButton =
            { onClick: () -> Unit ->
                LegacyIcon(
                    icon = Drawables.ic_navigation_bar_close_24,
                    testTag = "VOLVO_NAVIGATION_CLOSE_BUTTON",
                    description = "close",
                    enabled = true,
                    onClick = { onClick() },
                )
            }
    }
}
