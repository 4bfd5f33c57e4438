/*
 * Selects a navigation background: the default one, or one drawn by a caller-supplied composable.
 * toString gives short labels.
 */
package app.navigation5

import androidx.compose.runtime.Composable

sealed class NavigationBackground {

    data object DefaultBackground : NavigationBackground() {
        override fun toString() = "Default"
    }

    data class ImageBackground(val image: @Composable () -> Unit) : NavigationBackground() {
        override fun toString() = "Image(image=$image)"
    }
}
