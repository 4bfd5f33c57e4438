/*
 * Delegates all ScreenCloser members to the wrapped instance, giving it a distinct type.
 */
package com.galrebex.lantetra.ui.firsttime

import com.galrebex.presentation.ScreenCloser

internal class AccountLinkingBackNavigation(
    private val backNavigation: ScreenCloser
) : ScreenCloser by backNavigation
