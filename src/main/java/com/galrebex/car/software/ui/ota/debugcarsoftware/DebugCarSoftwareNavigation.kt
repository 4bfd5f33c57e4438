/*
 * Closes the debug car software screen by navigating back through the injected Navigator.
 */
package com.galrebex.car.software.ui.ota.debugcarsoftware

import com.galrebex.presentation.Navigator
import com.galrebex.presentation.ScreenCloser

internal class DebugCarSoftwareNavigation(
    private val navigator: Navigator,
) : ScreenCloser {
    override fun close() = navigator.navigateBack()
}
