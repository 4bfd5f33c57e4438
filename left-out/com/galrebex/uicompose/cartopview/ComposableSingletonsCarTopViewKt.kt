package com.galrebex.uicompose.cartopview

import androidx.compose.runtime.Composable

/**
 * Kept in an object so the same lambda instance is reused on every access.
 */
object ComposableSingletonsCarTopViewKt {
    // Car top view with a default car status and the default profile
    val carTopViewContent: @Composable () -> Unit = {
        carTopView(carStatus = CarStatus())
    }
}
