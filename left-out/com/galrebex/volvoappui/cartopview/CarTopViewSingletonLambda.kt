/*
 * Renders CarTopView, passing the two singleton function objects as its state and assets
 * suppliers.
 */
package com.galrebex.volvoappui.cartopview

import androidx.compose.runtime.Composable

@Composable
fun CarTopViewSingletonLambda() = CarTopView(state = CarTopViewSingletonState, assetsStatus = CarTopViewSingletonAssets)
