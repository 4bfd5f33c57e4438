/*
 * Forwards every ScreenCloser call unchanged to the injected backNavigation.
 */
package com.galrebex.communication.messages.ui

import com.galrebex.presentation.ScreenCloser

class InAppMessageNavigation(
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation
