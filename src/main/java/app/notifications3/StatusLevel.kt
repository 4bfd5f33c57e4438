/*
 * Four levels, each with an inProgress flag that defaults to false; only Information also carries
 * a composable slot, which emits nothing unless one is passed.
 */
package app.notifications3

import androidx.compose.runtime.Composable

/**
 * Levels that a status notification can display.
 */
sealed interface StatusLevel {
    val inProgress: Boolean

    data class Critical(
        override val inProgress: Boolean = false,
    ) : StatusLevel

    data class Major(
        override val inProgress: Boolean = false,
    ) : StatusLevel

    data class Warning(
        override val inProgress: Boolean = false,
    ) : StatusLevel

    data class Information(
        override val inProgress: Boolean = false,
        val slotContent: @Composable () -> Unit = {},
    ) : StatusLevel
}
