package com.galrebex.car.garage.ui.removedriver

import com.galrebex.presentation.ScreenCloser

/**
 * The sheet only closes itself, after a removal as after a cancel.
 */
class RemoveDriverNavigation(
    private val backNavigation: ScreenCloser,
) : ScreenCloser {
    override fun close() = backNavigation.close()
}
