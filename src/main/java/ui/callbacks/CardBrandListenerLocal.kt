/*
 * Supplies a CardBrandListener to Compose content through a static composition local; reads
 * outside any provider get the no-op listener from defaultCardBrandListener.
 */
package ui.callbacks

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

internal object CardBrandListenerLocal {
    val localCardBrandListener: ProvidableCompositionLocal<CardBrandListener> =
        staticCompositionLocalOf(::defaultCardBrandListener)

    fun defaultCardBrandListener(): CardBrandListener {
        return NoOpCardBrandListener
    }
}
