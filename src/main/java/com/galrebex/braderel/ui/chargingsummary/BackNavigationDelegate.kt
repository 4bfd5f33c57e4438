/*
 * Wraps a ScreenCloser and forwards every call to it through Kotlin delegation.
 */
package com.galrebex.braderel.ui.chargingsummary

import com.galrebex.presentation.ScreenCloser

class BackNavigationDelegate(
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation
