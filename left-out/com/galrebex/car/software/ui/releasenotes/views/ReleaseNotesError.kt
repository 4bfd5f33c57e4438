/*
 * Shows the release-notes failure state: a centred message at the top, then a single tappable link
 * that asks the orchestrator to retry. Any reload after a tap goes through the orchestrator, not
 * through this view.
 */
package com.galrebex.car.software.ui.releasenotes.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.car.software.ui.releasenotes.ReleaseNotesOrchestrator
import com.galrebex.volvoappui.text.LinkText
import com.galrebex.volvoappui.text.LinkTextItem
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import resources.R

/**
 * The body is a single expression, so the function returns what Column returns. The test tag lets
 * UI tests find this error view.
 */
@Composable
internal fun ReleaseNotesError(orchestrator: ReleaseNotesOrchestrator) =
    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag("RELEASE_NOTES_ERROR_VIEW"),
        verticalArrangement = Arrangement.Top,
    ) {
        // Full width with equal start and end padding keeps the centred message, including wrapped
        // lines, symmetric on screen.
        VolvoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = VolvoTheme.spacing.horizontalPadding,
                    top = VolvoTheme.spacing.topPadding,
                    end = VolvoTheme.spacing.horizontalPadding,
                ),
            text = stringResource(R.string.ota_car_software_notes_failed),
            textAlign = TextAlign.Center,
        )

        // The one-item list turns the whole "try again" text into a link. Each tap calls tryAgain
        // on the orchestrator that was passed in.
        LinkText(
            linkTextData = listOf(
                LinkTextItem(
                    text = stringResource(R.string.hmiCore_try_again),
                    tag = "link",
                    annotation = "link",
                    onClick = {
                        orchestrator.tryAgain()
                    },
                ),
            ),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = VolvoTheme.spacing.linkTopPadding),
            textAlign = TextAlign.Center,
            color = VolvoTheme.colors.text.link,
        )
    }
