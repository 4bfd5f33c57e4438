/*
 * Forwards close() unchanged to a wrapped ScreenCloser, giving activation its own navigation type.
 */
package com.galrebex.privorio.ui.activation

import com.galrebex.presentation.ScreenCloser

class PrivorioActivationBackNavigation(private val backNavigation: ScreenCloser) : ScreenCloser {
    override fun close() {
        backNavigation.close()
    }
}
