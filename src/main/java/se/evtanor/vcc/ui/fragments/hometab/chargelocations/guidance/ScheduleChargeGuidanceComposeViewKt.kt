/*
 * Builds a scrollable guidance screen from a header image, a title, bolded intro text, an optional
 * block of extra steps, a close icon and a primary dismiss button. The screen reads showSteps from
 * the view data as Compose state, so the extra block appears or disappears each time that value
 * changes. User actions only reach the orchestrator: the close icon calls navigateBack and the
 * primary button calls dismiss. A ConstraintLayout chains the text column and the dismiss button
 * vertically and pins the close button to the top end, over the column.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.guidance

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.volvoappui.text.VolvoSpannedText
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.utils.SpannableTextData
import com.galrebex.torravan.utils.withTestTag
import app.theme.DlsSpacing
import headers.TitleText
import headers.VolvoSectionHeader
import se.evtanor.vcc.R
import app.ui.theme.VolvoTheme

@Composable
internal fun ScheduleChargeGuidanceComposeView(
    viewData: GuidanceContract.ShowStepsSource,
    orchestrator: GuidanceOrchestrator
) {
    // collectAsState with no initial value is defined only for StateFlow, so the first frame
    // already uses the flow's current value. Each later emission recomposes this function.
    val showSteps by viewData.showSteps.collectAsState()

    // The remembered scroll state keeps the scroll position across recompositions, such as when
    // showSteps flips.
    val scrollState = rememberScrollState()

    // fillMaxSize comes before verticalScroll, so the outer bounds fill the available space while
    // the content inside is measured with unbounded height and can scroll once the extra steps
    // make it taller than the screen.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
    ) {
        val spacing = VolvoTheme.spacing
        val (
            closeButton,
            mainTitle,
            dismissButton
        ) = createRefs()
        // With SpreadInside, the first chain member is placed at the chain's start and the last at
        // its end, and leftover height goes between them. This keeps the dismiss button below the
        // text column.
        createVerticalChain(mainTitle, dismissButton, chainStyle = ChainStyle.SpreadInside)

        Column(
            modifier = Modifier.constrainAs(mainTitle) {
                top.linkTo(parent.top)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HeaderImageView()
            TitleText(
                text = stringResource(id = R.string.ScheduledWeatherSettings_GettingStarted_Header),
                modifier = Modifier
                    .withTestTag("title_view")
                    .padding(top = spacing.pageMargin, bottom = spacing.space16),
                alignment = HeaderAlignment.Start

            )

            // The segments are joined into one text. A single "\n" starts a new line, while "\n\n"
            // leaves a blank line before the third segment, and only the first and third segments
            // are bold.
            VolvoSpannedText(
                textData = listOf(
                    SpannableTextData(
                        stringResource(id = R.string.ScheduledWeatherSettings_GettingStarted_1_Body),
                        SpanStyle(fontWeight = FontWeight.Bold)
                    ),
                    SpannableTextData("\n"+stringResource(id = R.string.ScheduledWeatherSettings_GettingStarted_2_Body)),
                    SpannableTextData(
                        "\n\n"+stringResource(id = R.string.ScheduledWeatherSettings_GettingStarted_3_Body),
                        SpanStyle(fontWeight = FontWeight.Bold)
                    ),
                    SpannableTextData("\n"+stringResource(id = R.string.ScheduledWeatherSettings_GettingStarted_CTA)),
                ),
                modifier = Modifier
                    .withTestTag("description_view")
                    .padding(horizontal = spacing.pageMargin),
            )

            // The subtitle and the step text are composed only while showSteps is true. When they
            // are removed, the column shrinks and the chain positions are recomputed.
            if (showSteps) {
                VolvoSectionHeader(
                    text = stringResource(id = R.string.ScheduledWeatherSettings_GettingStarted_Small_Header),
                    modifier = Modifier
                        .withTestTag("subtitle_view")
                        .padding(top = spacing.pageMargin, bottom = spacing.space16),
                )
                VolvoSpannedText(
                    textData = listOf(
                        SpannableTextData(stringResource(id = R.string.ScheduledWeatherSettings_GettingStarted_Small_1_Body)),
                        SpannableTextData("\n" + stringResource(id = R.string.ScheduledWeatherSettings_GettingStarted_Small_2_Body)),
                        SpannableTextData("\n" + stringResource(id = R.string.ScheduledWeatherSettings_GettingStarted_Small_Extra_Body)),
                    ),
                    modifier = Modifier
                        .withTestTag("sub_description_view")
                        .padding(horizontal = spacing.pageMargin),
                )
            }
        }

        // The close button is declared after the column, so Compose draws it above any column
        // content that shares the top-end corner.
        CloseButton(
            modifier = Modifier.constrainAs(closeButton) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            },
            onClick = { orchestrator.navigateBack() }
        )

        // Unlike the close icon, this button calls dismiss rather than navigateBack.
        volvoPrimaryButton(
            modifier = Modifier
                .constrainAs(dismissButton) {
                    bottom.linkTo(parent.bottom)
                }
                .withTestTag("got_it_button"),
            text = stringResource(id = R.string.ScheduledWeatherSettings_GettingStarted_Extra_Body),
            onClick = { orchestrator.dismiss() }
        )
    }
}

/**
 * Passing null as contentDescription makes accessibility services skip the image. ContentScale.Fit
 * scales it to the full width without cropping or distortion.
 */
@Composable
private fun HeaderImageView() = Image(
    painter = painterResource(id = R.drawable.ic_preview_climate),
    contentDescription = null,
    modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .withTestTag("header_view"),
    contentScale = ContentScale.Fit
)

/**
 * The padding is applied after the constrainAs modifier, so the icon sits 16 below the top edge
 * and 8 in from the end edge. The start and bottom padding are zero.
 */
@Composable
private fun CloseButton(modifier: Modifier, onClick: () -> Unit) =
    IconButton(
        modifier = modifier
            .padding(
                start = 0.dp,
                top = DlsSpacing.space16,
                end = DlsSpacing.space8,
                bottom = 0.dp
            )
            .withTestTag("closeButton"),
        onClick = { onClick.invoke() },
        content = {
            CloseIcon()
        }
    )

// The close button's glyph: the filled Material close icon, described by the button's test tag.
@Composable
private fun CloseIcon() = Icon(imageVector = Icons.Filled.Close, contentDescription = null)
