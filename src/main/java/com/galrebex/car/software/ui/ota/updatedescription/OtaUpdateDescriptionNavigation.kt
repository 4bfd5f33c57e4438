/*
 * Closes the screen by forwarding the call to the injected screen closer.
 */
package com.galrebex.car.software.ui.ota.updatedescription

import com.galrebex.presentation.ScreenCloser

internal class OtaUpdateDescriptionNavigation(
    private val backNavigation: ScreenCloser
) : ScreenCloser {
    override fun close() {
        backNavigation.close()
    }
}
