/*
 * Builds a fixed full-screen Compose layout shown before pairing: a picture, a heading, three
 * numbered instruction lines and a row with a small spinner beside a loading message. The public
 * composable stacks four private composables top to bottom in a horizontally centered Column. Each
 * child reads its strings, spacing, typography and colors from the theme. It holds no state and
 * takes no parameters, so it renders the same way for a given theme and locale.
 */
package com.galrebex.icup.pairing.ui.pairing.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.feedback.progress.ProgressSize
import com.galrebex.torravan.feedback.progress.VolvoProgress
import com.galrebex.torravan.theme.VolvoColorScheme
import qs.R
import app.resources.DrawableResources as VoctthemeResources

/**
 * View shown just before the start of the pairing process.
 * Shows instructions and a progress screen.
 */
@Composable
fun PririNoInstructionComposeView() {
    // The order of children here sets their order on screen, and the secondary background fills
    // the whole screen behind them.
    Column(
        modifier = Modifier
            .background(color = VolvoTheme.colorScheme.background.secondary)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PairingImage()
        PairingTitleText()
        InstructionTextView()
        // The progress row has no condition around it, so the spinner is visible whenever this
        // screen is.
        SearchingCarProgressDialog()
    }
}

/**
 * Renders the screen in the IDE preview; no arguments are needed because the view takes none.
 */
@Preview
@Composable
fun PririNoInstructionComposeViewPreview() {
    PririNoInstructionComposeView()
}

/**
 * Joins the number and title as "$bulletNo. $title", so "2" and "X" give "2. X". Numbering is
 * passed in as text by the caller.
 */
@Composable
private fun InstructionText(title: String, bulletNo: String) {
    VolvoText(
        text = "$bulletNo. $title",
        color = VolvoTheme.colorScheme.pairingTextColor,
        style = VolvoTheme.typography.body,
        textAlign = TextAlign.Start,
        modifier = Modifier.padding(
            start = VolvoTheme.spacing.medium,
            end = VolvoTheme.spacing.medium,
            bottom = VolvoTheme.spacing.small,
        ),
    )
}

/**
 * The numbers are literals, so a new step needs its own call and label. Start alignment keeps the
 * lines flush left inside this Column, which the parent centers.
 */
@Composable
private fun InstructionTextView() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        InstructionText(
            stringResource(R.string.addCar_start_pairing_instruction1),
            "1",
        )
        InstructionText(
            stringResource(R.string.addCar_start_pairing_instruction2),
            "2",
        )
        InstructionText(
            stringResource(R.string.addCar_start_pairing_instruction3),
            "3",
        )
    }
}

/**
 * A null contentDescription marks the image as decorative for accessibility services.
 */
@Composable
private fun PairingImage() {
    Image(
        painter = painterResource(id = VoctthemeResources.ic_prepare_pairing),
        contentDescription = null,
        modifier = Modifier,
        alignment = Alignment.Center,
    )
}

/**
 * TextAlign.Left stays left even in right-to-left layouts, unlike the Start used by the
 * instruction lines.
 */
@Composable
private fun PairingTitleText() {
    VolvoText(
        text = stringResource(R.string.addCar_start_pairing),
        color = VolvoTheme.colorScheme.pairingTitleTextColor,
        style = VolvoTheme.typography.title,
        textAlign = TextAlign.Left,
        modifier = Modifier.padding(
            start = VolvoTheme.spacing.medium,
            end = VolvoTheme.spacing.medium,
            top = VolvoTheme.spacing.large,
            bottom = VolvoTheme.spacing.small,
        ),
    )
}

/**
 * fillMaxWidth with Arrangement.Start pins the spinner and text to the leading edge, instead of
 * centering them like the image.
 */
@Composable
private fun SearchingCarProgressDialog() {
    Row(
        modifier = Modifier
            .padding(bottom = VolvoTheme.spacing.medium)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        VolvoProgress(size = ProgressSize.Small)
        VolvoText(
            text = stringResource(R.string.addCar_start_pairing_loading_text1),
            color = VolvoTheme.colorScheme.pairingTextColor,
            style = VolvoTheme.typography.body,
            textAlign = TextAlign.Start,
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.small,
                end = VolvoTheme.spacing.medium,
            ),
        )
    }
}

/**
 * Shared by the instruction lines and the loading message, so both use the scheme's secondary
 * content color. The getter is composable, so it can only be read during composition.
 */
private val VolvoColorScheme.pairingTextColor: Color
    @Composable get() = content.secondary

private val VolvoColorScheme.pairingTitleTextColor: Color
    @Composable get() = content.primary
