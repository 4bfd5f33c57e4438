/*
 * Gives the remove-card screen its own navigation type, which the orchestrator factory requires
 * instead of a plain ScreenCloser.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.removecard

import com.galrebex.presentation.ScreenCloser

/**
 * ScreenCloser calls forward to backNavigation.
 */
class RemoveCardNavigation(private val backNavigation: ScreenCloser) : ScreenCloser by backNavigation {
    override fun close() {
        backNavigation.close()
    }
}
