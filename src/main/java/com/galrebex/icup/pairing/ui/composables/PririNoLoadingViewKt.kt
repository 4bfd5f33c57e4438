/*
 * Shows a full-screen column with a loading indicator above a centred "connecting" text. Both are
 * tagged so UI tests can find them by resource id. The text colour comes from the loadingTextColor
 * extension declared below, which reads the theme's secondary foreground. It therefore follows
 * whichever VolvoTheme is active during composition.
 */
package com.galrebex.icup.pairing.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.torravan.theme.VolvoColorScheme
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.ui.loading.LoadingIndicator
import app.resources2.StringResourceIds as UserGuideStrings
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

/**
 * Composable function that represents a loading view for pairing process
 */
@Composable
internal fun PririNoLoadingView() {
    // fillMaxSize with Center arrangement and alignment keeps the pair in the middle of the space
    // the caller gives.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LoadingIndicator(Modifier.withTestTagAsResourceId("loading_progress_indicator"))
        // The padding has no bottom value, so the top separation4 spacing alone sets the gap below
        // the indicator.
        volvoText(
            modifier =
                Modifier
                    .padding(
                        start = VolvoTheme.spacing.separation2,
                        top = VolvoTheme.spacing.separation4,
                        end = VolvoTheme.spacing.separation2
                    ).withTestTagAsResourceId(
                        "loading_text"
                    ),
            text = stringResource(UserGuideStrings.hmiCore_connecting),
            color = VolvoTheme.colors.loadingTextColor,
            style = VolvoTheme.typography.textStyleMD2,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The getter is composable, so this colour can only be read during composition, like other
 * VolvoTheme values.
 */
internal val VolvoColorScheme.loadingTextColor: Color
    @Composable
    get() = foreground.secondary
