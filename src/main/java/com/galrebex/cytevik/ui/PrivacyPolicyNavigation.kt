/*
 * Offers two ways out of the screen: dismiss navigates up through the navigation controller, while
 * close delegates to the wrapped ScreenCloser.
 */
package com.galrebex.cytevik.ui

import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

internal class PrivacyPolicyNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser {
    fun dismiss() {
        navigation.navigateUp()
    }

    override fun close() {
        backNavigation.close()
    }
}
