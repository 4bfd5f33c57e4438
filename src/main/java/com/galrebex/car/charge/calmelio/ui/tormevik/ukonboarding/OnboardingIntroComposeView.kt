/*
 * Draws an intro screen in Compose: a cropped header image with a close button, a scrollable
 * middle with title, description and three disclaimers, and two buttons below it. Each click
 * handler on the screen is forwarded to the UKOnboardingViewOrchestrator passed into
 * OnboardingIntroComposeView and handed down to each child. The screen keeps no state of its own
 * apart from the remembered scroll position. highlightedText is the shared helper that styles one
 * substring of a string, used by the description and by every disclaimer.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.ukonboarding

import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource
import se.evtanor.vcc.R
import icon.VolvoIcon
import iconset.IconSet
import app.resources2.StringResourceIds
import app.ui.text2.VolvoTextAnnotated as volvoTextAnnotated
import app.ui.theme.VolvoTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.TitleText
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton

/**
 * Description paragraph, with the separately localized bold phrase emphasised wherever it first
 * appears in the full description string.
 */
@Composable
fun MainText() {
    volvoTextAnnotated(
        modifier = Modifier.padding(start = VolvoTheme.dimensions.large, end = VolvoTheme.dimensions.large, bottom = VolvoTheme.dimensions.large).withTestTagAsResourceId("description_view"),
        text = highlightedText(
            text = stringResource(StringResourceIds.charge_UK_SC_pairing_desc),
            annotatedText = stringResource(StringResourceIds.charge_UK_SC_pairing_desc_bold),
            bold = true
        )
    )
}

/**
 * Root of the screen; the only entry point that needs the orchestrator, which it passes to every
 * section that reacts to clicks.
 */
@Composable
fun OnboardingIntroComposeView(
    orchestrator: UKOnboardingViewOrchestrator
) {
    VolvoScaffold {
        Column(
            modifier = Modifier
                .padding(it)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HeaderImageView(orchestrator = orchestrator)

            // weight(1f) gives the middle section all height left after the image and buttons, so
            // the buttons stay at the bottom and only the middle scrolls when its text is long.
            CenterView(modifier = Modifier.weight(1f), orchestrator = orchestrator)
            ButtonsView(orchestrator = orchestrator)
        }
    }
}

// Styles the first occurrence of annotatedText inside text (bold takes precedence over underline).
fun highlightedText(
    text: String,
    annotatedText: String,
    bold: Boolean = false,
    underlined: Boolean = false
): AnnotatedString {
    // Holds at most one range, since only the first match is styled; an empty list yields plain
    // text.
    val ranges = mutableListOf<AnnotatedString.Range<SpanStyle>>()
    // An empty annotatedText matches at 0, giving a zero-length range from 0 to 0 that styles
    // nothing.
    val start = text.indexOf(annotatedText)
    if (start != -1) {
        // Example: text "Pay 5 now" with annotatedText "5" gives start 4 and end 5, an exclusive
        // end covering just "5".
        val end = start + annotatedText.length
        // When both flags are false the range carries an empty SpanStyle, so the result looks like
        // unstyled text.
        val spanStyle = when {
            bold -> SpanStyle(fontWeight = FontWeight.Bold)
            underlined -> SpanStyle(textDecoration = TextDecoration.Underline)
            else -> SpanStyle()
        }

        val range = AnnotatedString.Range(
            spanStyle,
            start,
            end
        )
        ranges.add(range)
    }
    return AnnotatedString(text, ranges)
}

/**
 * Bottom pair of buttons; the primary one opens terms through the orchestrator, the secondary one
 * reports the other choice.
 */
@Composable
fun ButtonsView(
    orchestrator: UKOnboardingViewOrchestrator
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val singupButton = VolvoButtonParameters(
            text = stringResource(StringResourceIds.charge_UK_SC_step1_btn_signup),
            type = ButtonType.Primary,
            testTag = "signup_button",
            onClick = {
                orchestrator.onOpenTerms()
            }
        )
        val nextButton = VolvoButtonParameters(
            text = stringResource(StringResourceIds.charge_UK_SC_step1_btn_next),
            type = ButtonType.Secondary,
            testTag = "next_button",
            onClick = {
                orchestrator.onChargeAnytimeSelected()
            }
        )
        // Both button definitions are built first and handed over together, so their order here
        // sets which is first and which is second.
        VolvoDoubleButton(
            firstButtonParameters = singupButton,
            secondButtonParameters = nextButton
        )
    }
}

@Composable
fun CenterView(
    modifier: Modifier,
    orchestrator: UKOnboardingViewOrchestrator
) {
    // The passed modifier carries the weight from the parent, and the scroll is added on top so
    // the column scrolls inside that bounded height.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleText(
            modifier = Modifier
                .withTestTagAsResourceId("header_view")
                .padding(top = VolvoTheme.dimensions.large, bottom = VolvoTheme.dimensions.medium)
                .withTestTagAsResourceId("item.pageAccessibilityId"),
            text = stringResource(StringResourceIds.charge_UK_SC_pairing_header),
            alignment = HeaderAlignment.Start
        )
        MainText()
        // The first two disclaimers share the same link text but route to different orchestrator
        // callbacks.
        LegalDisclamer(
            modifier = Modifier.withTestTagAsResourceId("first_disclamer_view"),
            text1 = stringResource(StringResourceIds.charge_UK_SC_pairing_disclaimer_offer1),
            text2 = stringResource(StringResourceIds.charge_UK_SC_pairing_disclaimer_offer2),
            linkText = stringResource(StringResourceIds.charge_UK_SC_pairing_disclaimer_tc),
            onClick = {
                orchestrator.onOpenChargeAnytimeTerms()
            }
        )
        LegalDisclamer(
            modifier = Modifier.padding(top = VolvoTheme.dimensions.large).withTestTagAsResourceId("second_disclamer_view"),
            text1 = stringResource(StringResourceIds.charge_UK_SC_pairing_disclaimer_credit1),
            text2 = stringResource(StringResourceIds.charge_UK_SC_pairing_disclaimer_credit2),
            linkText = stringResource(StringResourceIds.charge_UK_SC_pairing_disclaimer_tc),
            onClick = {
                orchestrator.onOpenFreeMilesTerms()
            }
        )
        // No link text and enabled = false: the block is not clickable, its default no-op handler
        // is never run, and its second part gets the zero-length range from highlightedText.
        LegalDisclamer(
            modifier = Modifier.padding(top = VolvoTheme.dimensions.large).withTestTagAsResourceId("third_disclamer_view"),
            text1 = stringResource(StringResourceIds.charge_UK_SC_pairing_disclaimer_miles1),
            text2 = stringResource(StringResourceIds.charge_UK_SC_pairing_disclaimer_miles2),
            enabled = false
        )
    }
}

@Composable
fun HeaderImageView(
    orchestrator: UKOnboardingViewOrchestrator
) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // contentDescription is null, so accessibility services treat the image as decoration;
        // Crop fills the fixed 280 dp height at full width, cutting off overflow.
        Image(
            painter = painterResource(R.drawable.ovo),
            contentDescription = null,
            modifier = Modifier.height(280.dp).fillMaxWidth().withTestTagAsResourceId("header_image"),
            contentScale = ContentScale.Crop
        )

        // Aligned to the top end of the Box so the button overlays the image's corner; tapping it
        // calls onSkip on the orchestrator.
        CloseButton(
            modifier = Modifier.align(Alignment.TopEnd).withTestTagAsResourceId("close_button"),
            onClick = orchestrator::onSkip
        )
    }
}

@Composable
fun CloseButton(modifier: Modifier, onClick: () -> Unit) {
    // Padding is applied before size, so the inset sits outside the xSmall-sized button area.
    IconButton(
        onClick = onClick,
        modifier = modifier.padding(
            top = VolvoTheme.dimensions.small,
            end = VolvoTheme.dimensions.medium
        ).size(VolvoTheme.dimensions.xSmall),
        content = { VolvoIcon(IconSet.X24) }
    )
}

/**
 * Renders bold text1, a space, then text2 with the first occurrence of linkText underlined; the
 * whole block, not just the link, is the click target.
 */
@Composable
fun LegalDisclamer(modifier: Modifier = Modifier, text1: String, text2: String, linkText: String = "", onClick: () -> Unit = {}, enabled: Boolean = true) {
    val boldStyle = SpanStyle(fontWeight = FontWeight.Bold)
    // The trailing space keeps the bold lead-in from running into text2 once the two annotated
    // strings are joined.
    val text1Annotated = AnnotatedString(text = "$text1 ", spanStyle = boldStyle)
    val text2Annotated = highlightedText(
        text = text2,
        annotatedText = linkText,
        underlined = true
    )

    // Concatenating keeps each part's spans, with text2's range shifted by the length of text1
    // plus the space.
    volvoTextAnnotated(
        modifier = modifier.padding(horizontal = VolvoTheme.dimensions.large).clickable(
            enabled = enabled,
            onClick = { onClick() }
        ),
        text = text1Annotated + text2Annotated,
        style = VolvoTheme.textStyles.body
    )
}
