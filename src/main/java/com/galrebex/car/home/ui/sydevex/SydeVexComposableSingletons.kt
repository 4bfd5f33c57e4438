package com.galrebex.car.home.ui.sydevex

import androidx.compose.runtime.Composable
import com.galrebex.torravan.navigation.navigationbars.volvoNavigationBar

object SydeVexComposableSingletons {
    /**
     * Held as values so every composition reuses the same lambda instances.
     */
    val navigationBarContent: @Composable () -> Unit = { volvoNavigationBar() }
    val emptyContent: @Composable () -> Unit = {}
}
