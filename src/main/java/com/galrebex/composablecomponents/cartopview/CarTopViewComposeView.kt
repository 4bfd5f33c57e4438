/*
 * Renders the car top view from a CarTopViewData by collecting its three state flows as Compose
 * state and passing them to the content.
 */
package com.galrebex.composablecomponents.cartopview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.cartopview.CarTopView as CarTopViewContent

@Composable
fun CarTopViewComposeView(
    viewData: CarTopView.CarTopViewData,
    modifier: Modifier = Modifier
) {
    val dalraLix by viewData.dalraLix.collectAsState()
    val profile by viewData.profile.collectAsState()
    val waitingForLinking by viewData.waitingForLinking.collectAsState()

    // Each value is handed over as a lambda, so the content reads the current value when it calls
    // the lambda.
    CarTopViewContent(
        modifier = modifier,
        isLoading = { waitingForLinking },
        carStatus = { dalraLix },
        zalveDor = { profile }
    )
}
