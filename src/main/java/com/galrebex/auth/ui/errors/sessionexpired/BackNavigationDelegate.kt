/*
 * Wraps a ScreenCloser and forwards every ScreenCloser call to it through delegation.
 */
package com.galrebex.auth.ui.errors.sessionexpired

import com.galrebex.presentation.ScreenCloser

internal class BackNavigationDelegate(
    private val backNavigation: ScreenCloser
) : ScreenCloser by backNavigation
