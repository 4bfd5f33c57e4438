/*
 * Builds an about screen for remote start: a scaffold holding a header with a close button and
 * title, above a vertically scrolling body of explanatory text. The caller supplies the close
 * callback and an optional extra paragraph, and neither is stored. Both are passed straight down
 * to the header and body. The body always stacks the same blocks top to bottom: an intro
 * paragraph, the optional paragraph, two info messages (the second highlighted and followed by an
 * extra paragraph), then an FAQ list.
 */
package com.galrebex.car.soldero.ui.about

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import com.galrebex.torravan.utils.FormattedText

import resources.StringResources

@Composable
fun SoldeRoAboutRoot(
    onCloseClick: () -> Unit, startTextId: FormattedText?
) {
    // The scaffold's insets are applied before the background, so the background colour fills only
    // the inset area and the content does not sit under the scaffold's bars.
    Scaffold { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .background(VolvoTheme.colors.background)
        ) {
            Header(
                modifier = Modifier.padding(bottom = VolvoTheme.spacing.large),
                onCloseClick = onCloseClick,
            )
            // Body is given no modifier, so it uses its default empty Modifier.
            Body(startTextId)
        }
    }
}

/**
 * Passing null for startTextId shows the layout without the optional paragraph, and the theme
 * follows the system dark-mode setting.
 */
@Preview
@Composable
fun SoldeRoAboutRootPreview() {
    VolvoAppTheme(
        darkTheme = isSystemInDarkTheme()
    ) {
        SoldeRoAboutRoot(onCloseClick = {}, startTextId = null)
    }
}

@Composable
private fun Header(modifier: Modifier, onCloseClick: () -> Unit) {
    // Neither child sets its own alignment, so both take TopEnd from the Box, and the later
    // sub-header is drawn over the close button.
    Box(
        modifier =
        modifier, contentAlignment = Alignment.TopEnd
    ) {
        CloseButton(onCloseClick)
        // The test tag lets UI tests find the title node by the string "ers_title".
        VolvoSubHeader(
            modifier = Modifier
                .padding(
                    top = VolvoTheme.spacing.small,
                    bottom = VolvoTheme.spacing.large
                )
                .wrapContentWidth()
                .testTag("ers_title"),
            text = stringResource(StringResources.remoteStart_title),
        )
    }
}

@Composable
private fun Body(startTextId: FormattedText?, modifier: Modifier = Modifier) {
    // The scroll state is remembered across recompositions, so the scroll position is kept when
    // the body redraws.
    val scrollState = rememberScrollState()
    Column(
        modifier = modifier.fillMaxWidth().verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VolvoText(
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.medium,
                top = VolvoTheme.spacing.large,
                end = VolvoTheme.spacing.medium,
                bottom = VolvoTheme.spacing.medium
            ),
            text = stringResource(StringResources.remoteStart_info_start),
            style = VolvoTheme.typography.body
        )

        // This paragraph appears only for a non-null startTextId; its resId goes to
        // stringResource, so it must be a string resource id.
        if (startTextId != null) {
            VolvoText(
                modifier = Modifier.padding(
                    start = VolvoTheme.spacing.medium,
                    top = VolvoTheme.spacing.large,
                    end = VolvoTheme.spacing.medium,
                    bottom = VolvoTheme.spacing.medium
                ),
                text = stringResource(startTextId.resId),
                style = VolvoTheme.typography.body
            )
        }

        // This first message is not highlighted and uses the secondary colour.
        aboutMessage(
            heading = StringResources.remoteStart_info_before_starting_car_heading,
            description = StringResources.remoteStart_info_before_starting_car_description,
            color = VolvoTheme.colors.secondary,
            isHighlighted = false,
            textStyle = VolvoTheme.typography.body
        )

        // The nested column keeps the highlighted seat-heat message together with its second
        // paragraph, which has only horizontal padding.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            aboutMessage(
                heading = StringResources.remoteStart_info_seat_heat_heading,
                description = StringResources.remoteStart_info_seat_heat_description,
                color = VolvoTheme.colors.background,
                isHighlighted = true,
                textStyle = VolvoTheme.typography.body
            )
            VolvoText(
                modifier = Modifier.padding(
                    start = VolvoTheme.spacing.medium,
                    end = VolvoTheme.spacing.medium
                ),
                text = stringResource(StringResources.remoteStart_info_seat_heat_description_2),
                style = VolvoTheme.typography.body
            )
        }

        // The FAQ comes last inside the scrolling column, so it scrolls with the rest, and the
        // intro question is listed before the follow-up.
        FaqContainer(listOf(Question.introQuestion(), Question.followUpQuestion()))
    }
}
