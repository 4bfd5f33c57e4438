/*
 * Builds the Compose intro screen of an onboarding flow. The screen has a cropped header image
 * with a close button, a scrollable middle section with a title, a description and three legal
 * disclaimer lines, and a sign-up/next button pair at the bottom. Clicks on the close button, the
 * first two disclaimers and both bottom buttons are passed to the given orchestrator. The file
 * holds no state of its own apart from the remembered scroll position. buildHighlightedText turns
 * a resource string and a substring of it into an AnnotatedString with one styled span, and both
 * the description and the disclaimers use it.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.view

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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.ValreDorOnboardingViewOrchestrator
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import androidx.compose.ui.platform.testTag
import headers.TitleText
import se.evtanor.vcc.R
import icon.VolvoIcon
import iconset.IconSet
import app.resources2.StringResourceIds
import app.ui.text2.VolvoTextAnnotated
import app.ui.theme.VolvoTheme

@Composable
internal fun ValreDorOnboardingIntroComposeView(
    orchestrator: ValreDorOnboardingViewOrchestrator,
) = VolvoScaffold {
    // The scaffold's content padding is applied before fillMaxSize, so the column fills only the
    // area inside the insets the scaffold reports.
    Column(
        modifier = Modifier
            .padding(it)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeaderImageView(orchestrator)

        // weight(1f) gives the scrolling centre all the height left over after the fixed-height
        // header and the buttons. Long text then scrolls inside that space while the buttons stay
        // at the bottom.
        CenterView(
            modifier = Modifier
                .weight(1f),
            orchestrator = orchestrator,
        )

        ButtonsView(orchestrator)
    }
}

@Composable
private fun HeaderImageView(
    orchestrator: ValreDorOnboardingViewOrchestrator,
) = Box(
    modifier = Modifier,
    contentAlignment = Alignment.TopStart,
) {
    // A fixed 280dp height with ContentScale.Crop fills the full width and trims overflow instead
    // of letterboxing the image.
    Image(
        painter = painterResource(id = R.drawable.ovo),
        contentDescription = null,
        modifier = Modifier
            .height(280.dp)
            .fillMaxWidth()
            .testTag("header_image"),
        contentScale = ContentScale.Crop,
    )

    // Box stacks its children, and this one is declared after the image, so the close button is
    // drawn over the image's top-right corner.
    CloseButton(
        modifier = Modifier
            .align(Alignment.TopEnd)
            .testTag("close_button"),
        onClick = orchestrator::onIntroCloseButtonClicked,
    )
}

/**
 * Padding comes before size in the chain, so the padding sits outside the button and the button
 * takes buttonSize plus that padding.
 */
@Composable
internal fun CloseButton(
    modifier: Modifier,
    onClick: () -> Unit,
) = IconButton(
    onClick = onClick,
    modifier = modifier
        .padding(top = VolvoTheme.space.buttonPadding, end = VolvoTheme.space.sectionPadding)
        .size(VolvoTheme.space.buttonSize),
    content = { VolvoIcon(IconSet.X24) },
)

/**
 * rememberScrollState(0) starts at the top and keeps the scroll offset across recompositions.
 */
@Composable
private fun CenterView(
    modifier: Modifier,
    orchestrator: ValreDorOnboardingViewOrchestrator,
) = Column(
    modifier = modifier
        .verticalScroll(
            state = rememberScrollState(0),
            enabled = true,
            flingBehavior = null,
            reverseScrolling = false,
        ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    TitleText(
        text = stringResource(StringResourceIds.charge_UK_SC_pairing_header),
        modifier = Modifier
            .testTag(tag = "header_view")
            .padding(top = VolvoTheme.space.contentPadding, bottom = VolvoTheme.space.sectionPadding)
            .testTag(tag = "item.pageAccessibilityId"),
        alignment = HeaderAlignment.Start,
    )

    MainText()

    // The first two disclaimers end with the same terms string, which is underlined, but each one
    // sends its click to a different orchestrator callback.
    LegalDisclamer(
        modifier = Modifier
            .testTag(tag = "first_disclamer_view"),
        firstText = stringResource(StringResourceIds.charge_UK_SC_pairing_disclaimer_offer1),
        secondText = stringResource(StringResourceIds.charge_UK_SC_pairing_disclaimer_offer2),
        thirdText = stringResource(StringResourceIds.charge_UK_SC_pairing_disclaimer_tc),
        onClick = { orchestrator.onOfferTermsClicked() }
    )

    LegalDisclamer(
        modifier = Modifier
            .padding(top = VolvoTheme.space.contentPadding)
            .testTag(tag = "second_disclamer_view"),
        firstText = stringResource(StringResourceIds.charge_UK_SC_pairing_disclaimer_credit1),
        secondText = stringResource(StringResourceIds.charge_UK_SC_pairing_disclaimer_credit2),
        thirdText = stringResource(StringResourceIds.charge_UK_SC_pairing_disclaimer_tc),
        onClick = { orchestrator.onCreditTermsClicked() }
    )

    // The third disclaimer passes no thirdText and sets enabled to false, so clickable ignores
    // taps on it.
    LegalDisclamer(
        modifier = Modifier
            .padding(top = VolvoTheme.space.contentPadding)
            .testTag(tag = "third_disclamer_view"),
        firstText = stringResource(StringResourceIds.charge_UK_SC_pairing_disclaimer_miles1),
        secondText = stringResource(StringResourceIds.charge_UK_SC_pairing_disclaimer_miles2),
        enabled = false,
    )
}

/**
 * Only the first occurrence of the bold resource inside the description is styled. If that
 * substring is not found in the description, the description is shown without any bold span.
 */
@Composable
internal fun MainText() = VolvoTextAnnotated(
    modifier = Modifier
        .padding(
            start = VolvoTheme.space.contentPadding,
            end = VolvoTheme.space.contentPadding,
            bottom = VolvoTheme.space.contentPadding,
        )
        .testTag(tag = "description_view"),
    text = buildHighlightedText(
        text = stringResource(StringResourceIds.charge_UK_SC_pairing_desc),
        annotatedText = stringResource(StringResourceIds.charge_UK_SC_pairing_desc_bold),
        isBold = true,
    ),
)

/**
 * firstText is always SemiBold and followed by a space. In secondText, the first occurrence of
 * thirdText is underlined. The click covers the whole line, not just the underlined part. Example:
 * "A" + "read terms here" with "terms" underlines index 5..10 of the second string, which becomes
 * 7..12 after the plus operator shifts it past "A ".
 */
@Composable
internal fun LegalDisclamer(
    modifier: Modifier = Modifier,
    firstText: String,
    secondText: String,
    thirdText: String = "",
    onClick: () -> Unit = {},
    enabled: Boolean = true,
) = VolvoTextAnnotated(
    text = AnnotatedString(
        text = "$firstText ",
        spanStyle = SpanStyle(fontWeight = FontWeight.SemiBold),
    ) + buildHighlightedText(
        text = secondText,
        annotatedText = thirdText,
        isUnderline = true,
    ),
    modifier = modifier
        .padding(horizontal = VolvoTheme.space.contentPadding)
        .clickable(
            enabled = enabled,
            onClick = onClick,
        ),
    style = VolvoTheme.textStyle.body,
)


@Composable
private fun ButtonsView(
    orchestrator: ValreDorOnboardingViewOrchestrator,
) = Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // The primary button signs up and the secondary button moves on. Both forward to the
    // orchestrator through the private helpers below.
    VolvoDoubleButton(
        firstButtonParameters = VolvoButtonParameters(
            text = stringResource(StringResourceIds.charge_UK_SC_step1_btn_signup),
            type = ButtonType.Primary,
            testTag = "signup_button",
            onClick = { onSignupClicked(orchestrator) }
        ),
        secondButtonParameters = VolvoButtonParameters(
            text = stringResource(StringResourceIds.charge_UK_SC_step1_btn_next),
            type = ButtonType.Secondary,
            testTag = "next_button",
            onClick = { onNextClicked(orchestrator) }
        )
    )
}

private fun onSignupClicked(
    orchestrator: ValreDorOnboardingViewOrchestrator,
) {
    orchestrator.onSignupButtonClicked()
}

private fun onNextClicked(
    orchestrator: ValreDorOnboardingViewOrchestrator,
) {
    orchestrator.onNextButtonClicked()
}

/**
 * Returns [text] with the first occurrence of [annotatedText] styled bold, underlined or plain.
 */
internal fun buildHighlightedText(
    text: String,
    annotatedText: String,
    isBold: Boolean = false,
    isUnderline: Boolean = false,
): AnnotatedString {
    val spanStyles = ArrayList<AnnotatedString.Range<SpanStyle>>()
    // indexOf returns only the first match, or -1 when annotatedText does not occur, and in that
    // case no span is added.
    val startIndex = text.indexOf(string = annotatedText)

    if (startIndex != -1) {
        val endIndex = startIndex + annotatedText.length
        // isBold is checked first, so bold wins when both flags are true. With neither flag set,
        // the span carries an empty SpanStyle.
        val style = when {
            isBold -> SpanStyle(fontWeight = FontWeight.SemiBold)
            isUnderline -> SpanStyle(textDecoration = TextDecoration.Underline)
            else -> SpanStyle()
        }
        // The end index is exclusive. Example: "Pay less" with "less" gives startIndex 4 and
        // endIndex 8, which covers exactly the four characters of "less".
        spanStyles.add(AnnotatedString.Range(style, startIndex, endIndex))
    }
    return AnnotatedString(text = text, spanStyles = spanStyles)
}
