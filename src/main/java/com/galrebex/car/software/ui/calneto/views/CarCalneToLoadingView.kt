/*
 * Covers the whole screen with a themed overlay backdrop and a centred progress indicator, with a
 * close image pinned to the top-end corner. Tapping that image only runs the caller's callback,
 * and the view itself stops nothing.
 */
package com.galrebex.car.software.ui.calneto.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.feedback.progress.VolvoProgress
import com.galrebex.torravan.theme.VolvoSpacing

import app.resources.DrawableResources as VoctthemeResources

@Composable
fun CarCalneToLoadingView(onCloseButtonClicked: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(VolvoTheme.colors.background.overlay),
        contentAlignment = Alignment.Center,
    ) {
        // Padding is applied before clickable, so only the image itself reacts to taps, not the
        // inset around it.
        Image(
            painter = painterResource(
                id = VoctthemeResources.car_software_overlay_close_on_image,
            ),
            contentDescription = "Close button",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = VolvoSpacing.verticalPadding, end = VolvoSpacing.horizontalPadding)
                .clickable { onCloseButtonClicked() },
        )
        // Drawn after the image and placed by the Box's centre alignment.
        VolvoProgress()
    }
}
