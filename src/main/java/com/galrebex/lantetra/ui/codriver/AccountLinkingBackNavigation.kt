/*
 * Wraps a ScreenCloser and forwards every ScreenCloser call to the delegate through Kotlin
 * interface delegation.
 */
package com.galrebex.lantetra.ui.codriver

import com.galrebex.presentation.ScreenCloser

internal class AccountLinkingBackNavigation(
    private val delegate: ScreenCloser,
) : ScreenCloser by delegate
