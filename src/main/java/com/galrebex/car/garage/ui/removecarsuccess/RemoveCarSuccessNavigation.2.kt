package com.galrebex.car.garage.ui.removecarsuccess

import com.galrebex.presentation.ScreenCloser

/**
 * Gives the orchestrator its own navigation type; close() only delegates.
 */
internal class RemoveCarSuccessNavigation(
    private val backNavigation: ScreenCloser,
) : ScreenCloser {
    override fun close() {
        backNavigation.close()
    }
}
