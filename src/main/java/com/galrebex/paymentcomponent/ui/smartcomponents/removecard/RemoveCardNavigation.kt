package com.galrebex.paymentcomponent.ui.smartcomponents.removecard

import com.galrebex.presentation.ScreenCloser

/**
 * ScreenCloser calls forward to backNavigation; close() is shorthand for closeScreen().
 */
class RemoveCardNavigation(private val backNavigation: ScreenCloser) : ScreenCloser by backNavigation {
    fun close() {
        backNavigation.closeScreen()
    }
}
