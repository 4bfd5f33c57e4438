package com.galrebex.fenritix.ui.lanvezo.activationinprogress

import com.galrebex.presentation.ScreenCloser

/**
 * Done leaves the screen: the activation goes on without it.
 */
internal class ActivationInProgressNavigation(
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation {
    fun navigate() = close()
}
