/*
 * Supplies an ActionListener to Compose content through a static composition local, falling back
 * to the no-op listener when no provider is present.
 */
package ui.callbacks

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

internal object ActionListenerLocal {
    val localActionListener: ProvidableCompositionLocal<ActionListener> =
        staticCompositionLocalOf(::defaultActionListener)

    fun defaultActionListener(): ActionListener {
        return NoOpActionListener
    }
}
