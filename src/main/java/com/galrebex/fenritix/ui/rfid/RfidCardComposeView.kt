/*
 * Builds the Compose screen where a charging key is entered: a header, title, description, key
 * input, failure row, info row and a done/cancel button pair, with a dimmed spinner overlay while
 * loading. State arrives as flows on the view data and is collected with collectAsState, so each
 * emission recomposes only the parts that read it. Button clicks are handed straight to the
 * orchestrator. A ConstraintLayout packs a top column and a bottom column into one vertical chain
 * inside a scrollable area.
 */
package com.galrebex.fenritix.ui.rfid

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.feedback.progress.VolvoProgress
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.buttons.VolvoButtonParameters
import com.galrebex.torravan.inputs.buttons.VolvoStackButton
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.theme.VolvoColorScheme

import icons.R
import resources.StringResources

/**
 * Composable function to display the RFID card step, where the charging key is entered,
 * with a progress overlay while loading.
 *
 * @param orchestrator Handles the done and cancel button clicks.
 * @param viewData The state shown by the UI elements.
 */
@Composable
internal fun RfidCardComposeView(
    orchestrator: ChargingSummaryOrchestrator,
    viewData: Analytics2.ViewData,
) {
    // The scroll state is remembered, so the scroll position is kept across recompositions.
    ConstraintLayout(
        modifier =
            Modifier
                .fillMaxSize()
                .background(color = VolvoTheme.colorScheme.surface.background)
                .verticalScroll(rememberScrollState()),
    ) {
        val (topView, bottomView) = createRefs()

        // A packed chain keeps the two columns touching and places them as one group, rather than
        // spreading free space between them.
        createVerticalChain(topView, bottomView, chainStyle = ChainStyle.Packed)

        //views located at top: header, title, description, key input, failure message
        Column(
            modifier = topViewConstraintModifier(topView),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            HeaderView(viewData.isHeaderVisible.collectAsState().value)

            TitleView()

            DescriptionView()

            // The key input and the failure message holder are passed without being collected
            // here, unlike the FailureMessageView call below, which receives the current value.
            ChargingKeyInputView(
                cardKey = viewData.keyInput,
                failureMsg = viewData.failureMessageResId,
            )

            // A null id emits no failure row, and a non-null id shows that string; a new emission
            // swaps or removes the row.
            FailureMessageView(viewData.failureMessageResId.collectAsState().value)
        }

        //views located at bottom: info view, button
        Column(
            modifier = bottomViewConstraintModifier(bottomView),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            InfoView()
            ActionButtonsView(orchestrator = orchestrator, cardObservable = viewData)
        }
    }

    // Only while isLoading holds true is the overlay composed; it is emitted after the
    // ConstraintLayout and fills the full size.
    if (viewData.isLoading.collectAsState().value) {
        // The surface colour at 0.8 alpha leaves the form faintly visible behind the centred
        // spinner.
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(VolvoTheme.colorScheme.surface.background.copy(alpha = 0.8f))
                    .clickable(enabled = false) { },
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicatorView()
        }
    }
}

/**
 * Constraint modifier for the top view.
 *
 * @param topViewRef The reference to the top view.
 * @return The constraint modifier for the top view.
 */
private fun ConstraintLayoutScope.topViewConstraintModifier(topViewRef: ConstrainedLayoutReference): Modifier =
    Modifier.constrainAs(topViewRef) {
        // fillToConstraints together with centring to the parent makes the column span from the
        // parent's start to its end, while wrapContent height lets the chain pack by content size.
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
        centerHorizontallyTo(parent)
    }

/**
 * Constraint modifier for the bottom view.
 *
 * @param bottomViewRef The reference to the bottom view.
 * @return The constraint modifier for the bottom view.
 */
private fun ConstraintLayoutScope.bottomViewConstraintModifier(bottomViewRef: ConstrainedLayoutReference): Modifier =
    Modifier.constrainAs(bottomViewRef) {
        // These are the same constraints as the top column, so both columns share the same width
        // and centring.
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
        centerHorizontallyTo(parent)
    }

/**
 * When isVisible is false nothing is emitted, so the title becomes the first item in the top
 * column.
 */
@Composable
private fun HeaderView(isVisible: Boolean) {
    if (isVisible) {
        VolvoNavigationBar(
            title = stringResource(id = StringResources.fenriTix_setup_header_step3),
        )
    }
}

/**
 * The test tag lets UI tests find the title; the spacing is medium above and large below, which
 * separates it from the description.
 */
@Composable
private fun TitleView() {
    VolvoSubHeader(
        modifier =
            Modifier
                .padding(
                    top = VolvoTheme.spacing.medium,
                    bottom = VolvoTheme.spacing.large,
                ).testTag(tag = "title_view"),
        title = stringResource(id = StringResources.fenriTix_setup_title_step3),
    )
}

@Composable
private fun DescriptionView() {
    VolvoText(
        modifier =
            Modifier
                .padding(horizontal = VolvoTheme.spacing.medium)
                .testTag("description_view"),
        text = stringResource(id = StringResources.fenriTix_setup_desc_step3),
        textAlign = TextAlign.Center,
    )
}

/**
 * A row with an info icon and an explanatory text on the primary surface colour. Padding comes
 * before background in the modifier chain, so the outer padding stays outside the coloured area.
 */
@Composable
private fun InfoView() {
    Row(
        modifier =
            Modifier
                .padding(
                    start = VolvoTheme.spacing.medium,
                    top = VolvoTheme.spacing.medium,
                    end = VolvoTheme.spacing.medium,
                    bottom = VolvoTheme.spacing.small,
                ).background(color = VolvoTheme.colorScheme.surface.primary.color)
                .testTag("info_view"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null content description means accessibility services skip the icon, and the text
        // beside it carries the meaning.
        Image(
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = null,
            modifier =
                Modifier
                    .padding(start = VolvoTheme.spacing.small)
                    .wrapContentSize(),
        )
        VolvoText(
            modifier =
                Modifier
                    .padding(
                        horizontal = VolvoTheme.spacing.small,
                        vertical = VolvoTheme.spacing.large,
                    ),
            text = stringResource(id = StringResources.fenriTix_card_info_step2),
            color = VolvoTheme.colorScheme.semanticColors.info,
            typography = VolvoTheme.typography.body,
        )
    }
}

/**
 * Both button labels and the done button's enabled flag are read from state here, so a change in
 * either flow recomposes only this stack.
 */
@Composable
private fun ActionButtonsView(
    orchestrator: ChargingSummaryOrchestrator,
    cardObservable: Analytics2.ViewData,
) {
    VolvoStackButton(
        buttonParameters =
            VolvoButtonParameters(
                text = stringResource(id = cardObservable.doneButtonTextResId.collectAsState().value),
                enabled = cardObservable.doneButtonEnabled.collectAsState().value,
                testTag = "done_button",
                onClick = orchestrator::onDoneButtonClick,
            ),
        secondaryButtonParameters =
            VolvoButtonParameters(
                text = stringResource(id = StringResources.fenriTix_setup_btn_cancel),
                type = ButtonType.Secondary,
                testTag = "cancel_button",
                onClick = orchestrator::onCancelButtonClick,
            ),
    )
}

/**
 * Shows the failure string in the error colour, starting with an icon; padding is derived from the
 * current configuration even when resId is null.
 */
@Composable
private fun FailureMessageView(resId: Int?) {
    // the same padding is used on both sides, derived from the current configuration
    val horizontalPadding = ScreenConfiguration(LocalConfiguration.current).horizontalPadding()
    // A null resId emits no row at all, so the gap between the key input and the info row closes.
    resId?.let { failureMessage ->
        Row(
            modifier =
                Modifier
                    .padding(
                        start = horizontalPadding,
                        top = VolvoTheme.spacing.extraSmall,
                        end = horizontalPadding,
                    ).fillMaxWidth()
                    .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is sized from spacing tokens, small in width and extraLarge in height, and
            // tinted with the same error colour as the text so the two match.
            Icon(
                painter = painterResource(id = R.drawable.ic_error),
                contentDescription = null,
                modifier =
                    Modifier
                        .width(VolvoTheme.spacing.small)
                        .height(VolvoTheme.spacing.extraLarge),
                tint = VolvoTheme.colorScheme.cardErrorColor,
            )
            VolvoText(
                modifier =
                    Modifier
                        .padding(start = VolvoTheme.spacing.extraSmall),
                text = stringResource(id = failureMessage),
                color = VolvoTheme.colorScheme.cardErrorColor,
                typography = VolvoTheme.typography.body,
                textAlign = TextAlign.Start,
            )
        }
    }
}

/**
 * The test tag lets UI tests check whether the loading overlay is shown.
 */
@Composable
private fun CircularProgressIndicatorView() {
    VolvoProgress(
        modifier =
            Modifier.testTag("circular_progress_spinner"),
    )
}

internal val VolvoColorScheme.cardErrorColor: Color
    @Composable
    get() = this.semanticColors.error.color
