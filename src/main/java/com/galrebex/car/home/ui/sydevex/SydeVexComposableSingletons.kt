/*
 * Holds the composable lambdas reused by this screen: one that draws the navigation bar and one
 * that draws nothing.
 */
package com.galrebex.car.home.ui.sydevex

import androidx.compose.runtime.Composable
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar

object SydeVexComposableSingletons {
    val navigationBarContent: @Composable () -> Unit = { VolvoNavigationBar() }
    val emptyContent: @Composable () -> Unit = {}
}
