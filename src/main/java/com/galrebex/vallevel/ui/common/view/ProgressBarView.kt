/*
 * Draws a full-screen loading overlay that centres a progress indicator on a surface-coloured
 * background, shown only while the caller passes true.
 */
package com.galrebex.vallevel.ui.common.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.feedback.progress.VolvoProgress

/**
 * Covers the screen with a loading wheel
 * @param isLoading defines if the loading wheel should be shown
 */
@Composable
fun ProgressBarView(
    isLoading: Boolean
) {
    // When the flag is false nothing is emitted, so the overlay vanishes and takes no layout space
    // after the next recomposition.
    if (isLoading) {
        // Filling the whole available area and painting the surface colour over it makes the
        // overlay cover the space it is placed in; the test tag lets UI tests find it.
        Column(
            modifier = Modifier
                .testTag("circularProgressBar")
                .fillMaxSize()
                .background(
                    VolvoTheme.colors.background.surface
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Centred both ways by the Column's vertical arrangement and horizontal alignment.
            VolvoProgress()
        }
    }
}
