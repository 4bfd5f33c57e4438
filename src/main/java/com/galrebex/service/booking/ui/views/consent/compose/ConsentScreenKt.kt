/*
 * Draws a consent screen made of two parts: a scrolling column with a heading, a description, two
 * bullet points and a centered link, and below it a bottom section holding a gradient strip and an
 * accept button. ConsentScreen collects the view's state flow and turns it into an enabled flag
 * for ConsentContent. It also routes accept and link clicks to the orchestrator. ConsentContent
 * keeps no state of its own, and its defaults (button disabled, no-op callbacks) let it render
 * without an orchestrator.
 */
package com.galrebex.service.booking.ui.views.consent.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.service.booking.ui.views.consent.ConsentContract
import com.galrebex.service.booking.ui.views.consent.ConsentOrchestrator
import com.galrebex.volvoappui.text.LinkText
import com.galrebex.volvoappui.text.LinkTextData
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.theme.TextStyles
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

/**
 * Wraps the primary button with the localized accept label; enabled and onClick pass straight
 * through, so this button holds no enable logic of its own.
 */
@Composable
private fun AcceptButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // Screen readers announce the visible label.
    val text = stringResource(StringResourceIds.carSharing_accept)
    volvoPrimaryButton(
        modifier = modifier,
        text = text,
        enabled = enabled,
        onClick = onClick,
    )
}

@Composable
fun BottomSection(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onApproveClick: () -> Unit,
) {
    // With Top arrangement the strip sits directly above the button, fading from light gray down
    // to the theme background over fadeHeight.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Gradient strip above the accept button
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(VolvoTheme.spacing.fadeHeight)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            Color.LightGray,
                            VolvoTheme.colors.background.v1,
                        ),
                    ),
                ),
        )

        AcceptButton(
            modifier = Modifier,
            enabled = enabled,
            onClick = onApproveClick,
        )
    }
}

@Composable
fun BulletPoint(
    modifier: Modifier = Modifier,
    textId: Int,
) {
    // The modifier reaches only the bullet glyph, not the Row, so bulletGap padding lands on both
    // sides of the dot. Top alignment keeps the dot level with the first line when the resource
    // text wraps.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        volvoText(
            modifier = modifier
                .padding(horizontal = VolvoTheme.spacing.bulletGap),
            text = "•",
        )

        volvoText(text = stringResource(textId))
    }
}

@Composable
fun ConsentContent(
    enabled: Boolean = false,
    onApproveClick: () -> Unit = {},
    onLinkClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        InfoSection(
            onLinkClick = onLinkClick,
        )
        // The weighted spacer takes whatever height the info section leaves, pushing the bottom
        // section to the bottom of the full-size column when the info is shorter than the screen.
        Spacer(modifier = Modifier.weight(1f))
        BottomSection(
            enabled = enabled,
            onApproveClick = onApproveClick,
        )
    }
}

@Composable
fun ConsentScreen(
    orchestrator: ConsentOrchestrator,
    viewData: ConsentContract.ConsentStateView,
) {
    // Each new state value recomposes the screen with the updated enabled flag.
    val state by viewData.stateFlow().collectAsState()

    // The button is enabled only while sendingAccept is false. For example, once state reports
    // sendingAccept true, further taps are ignored until a later state sets it back to false.
    ConsentContent(
        enabled = !state.sendingAccept,
        onApproveClick = orchestrator::onAcceptConsentClick,
        onLinkClick = orchestrator::onConsentLinkClick,
    )
}

@Composable
fun InfoSection(
    modifier: Modifier = Modifier,
    onLinkClick: () -> Unit,
) {
    // Padding is applied on start, top and end but not bottom, and it comes after verticalScroll,
    // so it scrolls together with the content.
    val spacing = VolvoTheme.spacing.screenPadding
    // spacedBy puts itemSpacing between every child, the Spacers included. The visible gap between
    // paragraphs is therefore paragraphGap plus two itemSpacing.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(
                start = spacing,
                top = spacing,
                end = spacing,
            ),
        verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.itemSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        volvoText(
            text = stringResource(StringResourceIds.serviceBooking_care_about_your_information),
            color = VolvoTheme.colors.primary.heading,
            textStyle = TextStyles.from(VolvoTheme.appTypography.heading),
        )

        Spacer(modifier = Modifier.height(VolvoTheme.spacing.paragraphGap))

        volvoText(text = stringResource(StringResourceIds.serviceBooking_consent_description))

        Spacer(modifier = Modifier.height(VolvoTheme.spacing.paragraphGap))

        BulletPoint(textId = StringResourceIds.serviceBooking_permission_personal_information_description)
        Spacer(modifier = Modifier.height(VolvoTheme.spacing.bulletGap))

        BulletPoint(textId = StringResourceIds.serviceBooking_permission_vehicle_description)

        Spacer(modifier = Modifier.height(VolvoTheme.spacing.linkGap))

        // Holds a single clickable entry tagged "link" that calls onLinkClick. Its
        // CenterHorizontally alignment overrides the column's Start alignment for this child only.
        LinkText(
            linkTextData = listOf(
                LinkTextData(
                    text = stringResource(StringResourceIds.serviceBooking_learn_more_about),
                    annotation = "link",
                    onClick = { onLinkClick() },
                ),
            ),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            color = VolvoTheme.colors.primary.link,
        )
    }
}
