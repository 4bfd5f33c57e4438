package com.galrebex.ordertracking.ui.landing.compose

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable

/**
 * Composable lambdas shared by the order tracking landing view.
 */
object LandingComposeSingletons {
    /**
     * One shared lambda instance, so every caller passes the same reference.
     */
    val progressIndicator: @Composable () -> Unit = {
        CircularProgressIndicator()
    }
}
