/*
 * Builds the card setup screen in Compose: a scrollable ConstraintLayout stacks a top column
 * (header, title, description, card entry widget, error text) above a bottom column (privacy
 * notice, action buttons), and a dimmed progress overlay is drawn over both while loading. All
 * changing content comes from state flows on PaymentMethodViewData, which the screen both reads
 * and writes: the card widget's callback pushes the entered card and its validity into it, and the
 * Next button clears the error message. User actions go to PaymentMethodOrchestrator, which
 * receives Next, Cancel and privacy link clicks.
 */
package com.galrebex.fenritix.ui.paymentmethod

import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.stripe.android.view.CardInputWidget
import com.stripe.android.view.CardValidCallback
import com.galrebex.fenritix.ui.paymentmethod.PaymentMethodViewModel.PaymentMethodViewData
import com.galrebex.uicompose.button.ButtonType
import com.galrebex.uicompose.button.VolvoButtonParameters
import com.galrebex.uicompose.button.VolvoStackButton
import com.galrebex.uicompose.header.VolvoSubHeader
import com.galrebex.uicompose.progress.VolvoProgress
import com.galrebex.uicompose.text.LinkText
import com.galrebex.uicompose.text.LinkTextItem
import com.galrebex.uicompose.theme.VolvoColors
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.uicompose.theme.colorBlack
import com.galrebex.uicompose.theme.colorBlue
import com.galrebex.uicompose.theme.colorCloud
import com.galrebex.uicompose.theme.colorLightGrey
import com.galrebex.uicompose.theme.colorOrange
import resources.R

@Suppress("LongMethod")
@Composable
internal fun PaymentMethodComposeView(
    orchestrator: PaymentMethodOrchestrator,
    viewData: PaymentMethodViewData,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(VolvoTheme.colors.background.primary)
            .verticalScroll(rememberScrollState()),
    ) {
        // One reference per column; the chain below ties them together so the top column sits
        // above the bottom one.
        val (topViewRef, bottomViewRef) = createRefs()
        // Spread style shares any free vertical space evenly before, between and after the two
        // columns.
        createVerticalChain(topViewRef, bottomViewRef, chainStyle = ChainStyle.Spread)

        Column(
            modifier = topViewConstraintModifier(topViewRef),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            HeaderView(
                isVisible = viewData.isHeaderVisible.collectAsState().value,
            )
            TitleView()
            DescriptionView()
            CreditCardInputView(viewDataObservable = viewData)
            StripeErrorView(viewDataObservable = viewData)
        }

        Column(
            modifier = bottomViewConstraintModifier(bottomViewRef),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PrivacyPolicyView(
                viewDataObservable = viewData,
                orchestrator = orchestrator,
            )
            ActionButtonsView(
                orchestrator = orchestrator,
                cardObservable = viewData,
            )
        }
    }
    // Collected outside the layout, so switching isLoading adds or removes the overlay while the
    // form underneath stays composed.
    if (viewData.isLoading.collectAsState().value) {
        // Composed after the layout so it is drawn over it; the background at 80% alpha leaves the
        // form faintly visible behind the centred spinner.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = VolvoTheme.colors.background.primary.copy(alpha = 0.8f),
                )
                .clickable(
                    enabled = false,
                    onClick = { },
                ),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicatorView()
        }
    }
}

@Composable
private fun HeaderView(isVisible: Boolean) {
    // Alpha 0 only stops drawing, so the hidden header keeps its padded height and showing or
    // hiding it does not shift the rest of the column.
    Text(
        text = stringResource(R.string.fenriTix_setup_header_step2),
        modifier = Modifier
            .padding(
                top = VolvoTheme.dimens.spacingLarge,
            )
            .testTag("header_view")
            .alpha(if (isVisible) 1f else 0f), // hide completely if not visible
        color = headerTextColor(VolvoTheme.colors),
        style = VolvoTheme.typography.body,
    )
}

@Composable
private fun TitleView() {
    VolvoSubHeader(
        text = stringResource(R.string.fenriTix_setup_title_step2),
        modifier = Modifier
            .padding(
                top = VolvoTheme.dimens.spacingSmall,
                bottom = VolvoTheme.dimens.spacingMedium,
            )
            .testTag("title_view"),
    )
}

@Composable
private fun DescriptionView() {
    Text(
        text = stringResource(R.string.fenriTix_setup_desc_step2),
        modifier = Modifier
            .testTag("description_view")
            .padding(
                horizontal = VolvoTheme.dimens.spacingLarge,
            ),
        color = descriptionTextColor(VolvoTheme.colors),
        textAlign = TextAlign.Center,
        style = VolvoTheme.typography.body,
    )
}

/**
 * Padding before the border spaces the bordered box from its neighbours, and padding after it
 * insets the widget inside the border.
 */
@Composable
private fun CreditCardInputView(viewDataObservable: PaymentMethodViewData) {
    // The factory creates the Stripe CardInputWidget once, inside a ContextThemeWrapper carrying
    // the card input style; update runs after creation and again on recomposition, so the postal
    // code setting and the callback are applied again each time.
    AndroidView(
        factory = { context ->
            val themeWrapper = ContextThemeWrapper(context, R.style.card_input_widget_style)
            CardInputWidget(themeWrapper, null, R.style.card_input_widget_style)
        },
        modifier = Modifier
            .testTag("card_input_widget")
            .padding(
                horizontal = VolvoTheme.dimens.spacingLarge,
                vertical = VolvoTheme.dimens.spacingMedium,
            )
            .height(VolvoTheme.dimens.cardHeight)
            .border(
                width = dimensionResource(id = R.dimen.input_field_stroke_width),
                color = borderColor(VolvoTheme.colors),
                shape = RoundedCornerShape(
                    VolvoTheme.dimens.cornerRadius,
                ),
            )
            .padding(
                horizontal = VolvoTheme.dimens.innerPaddingHorizontal,
                vertical = VolvoTheme.dimens.innerPaddingVertical,
            ),
        update = { cardInputWidget ->
            cardInputWidget.postalCodeEnabled = false

            cardInputWidget.setCardValidCallback(object : CardValidCallback {
                // Called by the widget as the user edits; only the overall isValid flag is used,
                // not the set of invalid fields.
                override fun onInputChanged(
                    isValid: Boolean,
                    invalidFields: Set<CardValidCallback.Fields>,
                ) {
                    // Only a valid entry replaces paymentMethodCard; if the entry later turns
                    // invalid the last valid card stays stored, and it is isCardValid turning
                    // false that disables Next.
                    if (isValid) {
                        viewDataObservable.paymentMethodCard.value = cardInputWidget.paymentMethodCard
                    }
                    // Written after the card, so when validity becomes true the matching card is
                    // already stored.
                    viewDataObservable.isCardValid.value = isValid
                }
            })
        },
    )
}

@Composable
internal fun StripeErrorView(viewDataObservable: PaymentMethodViewData) {
    // An empty message still composes the Text, which then shows nothing; the Next click resets
    // the message to empty.
    val stripeErrorMessage = viewDataObservable.stripeErrorMessage.collectAsState().value
    Text(
        text = stripeErrorMessage,
        modifier = Modifier
            .testTag("stripeErrorView")
            .padding(horizontal = VolvoTheme.dimens.spacingLarge),
        color = stripeErrorTextColor(VolvoTheme.colors),
        textAlign = TextAlign.Start,
        style = VolvoTheme.typography.body,
    )
}

@Composable
internal fun PrivacyPolicyView(
    viewDataObservable: PaymentMethodViewData,
    orchestrator: PaymentMethodOrchestrator,
) {
    // Reading the delegated state here re-runs this function whenever the country code changes.
    val countryCode by viewDataObservable.countryCode.collectAsState()
    // With a blank code nothing is composed, so the notice and its link appear only once a country
    // code is known.
    if (countryCode.isNotBlank()) {
        // The country code is inserted as a path segment of Stripe's privacy page address, for
        // example a code of de gives a de segment.
        val privacyPolicyUrl = "https://stripe.com/$countryCode/privacy#translation"
        // Plain lead-in text ending in a space so it does not run into the link, followed by the
        // tagged link item that carries the address and the click handler.
        val linkText = listOf(
            LinkTextItem(text = "${stringResource(R.string.fenriTix_setup_terms_stripe)} "),
            LinkTextItem(
                text = stringResource(R.string.fenriTix_setup_terms_stripe_privacy_policy),
                tag = "privacyPolicyUrl",
                url = privacyPolicyUrl,
                onClick = {
                    "${it.tag} ${it.item}"
                    orchestrator.onPrivacyPolicyClicked(it.item)
                },
            ),
        )
        LinkText(
            linkTextData = linkText,
            modifier = Modifier
                .testTag("privacy_policy_view")
                .padding(
                    horizontal = VolvoTheme.dimens.spacingMedium,
                    vertical = VolvoTheme.dimens.spacingLarge,
                ),
            style = VolvoTheme.typography.caption,
            textAlign = TextAlign.Center,
            color = privacyPolicyTextColor(VolvoTheme.colors),
        )
    }
}

@Composable
private fun ActionButtonsView(
    orchestrator: PaymentMethodOrchestrator,
    cardObservable: PaymentMethodViewData,
) {
    // Label and enabled state are read from flows, so the button unlocks as soon as the card
    // callback reports a valid card.
    val nextButtonParameters =
        VolvoButtonParameters(
            text = stringResource(id = cardObservable.nextButtonTextRes.collectAsState().value),
            enabled = cardObservable.isCardValid.collectAsState().value,
            testTag = "next_button",
            onClick = {
                cardObservable.stripeErrorMessage.value = ""
                orchestrator.onNextClicked()
            },
        )

    // No enabled value is passed; the secondary style sets it apart from Next, and its click goes
    // straight to the orchestrator.
    val cancelButtonParameters =
        VolvoButtonParameters(
            text = stringResource(id = R.string.fenriTix_setup_btn_cancel),
            type = ButtonType.Secondary,
            testTag = "cancel_button",
            onClick = { orchestrator.onCancelClicked() },
        )
    // Next is passed as the start button and Cancel as the end button.
    VolvoStackButton(
        startButton = nextButtonParameters,
        endButton = cancelButtonParameters,
    )
}

@Composable
internal fun CircularProgressIndicatorView() {
    // Tagged for UI tests; on this screen it appears only inside the loading overlay.
    VolvoProgress(
        modifier = Modifier.testTag("circular_progress_spinner"),
    )
}

/**
 * fillToConstraints stretches the width between the parent's edges, and preferredWrapContent sizes
 * the height to the column's content.
 */
private fun ConstraintLayoutScope.bottomViewConstraintModifier(
    bottomViewRef: ConstrainedLayoutReference,
): Modifier = Modifier.constrainAs(bottomViewRef) {
    width = Dimension.fillToConstraints
    height = Dimension.preferredWrapContent
    centerTo(parent)
}

/**
 * Same constraints as the bottom modifier; only the reference differs.
 */
private fun ConstraintLayoutScope.topViewConstraintModifier(
    topViewRef: ConstrainedLayoutReference,
): Modifier = Modifier.constrainAs(topViewRef) {
    width = Dimension.fillToConstraints
    height = Dimension.preferredWrapContent
    centerTo(parent)
}

/**
 * Both branches give light grey, so the border looks the same in light and dark themes.
 */
@Composable
private fun borderColor(colors: VolvoColors): Color =
    if (colors.isLight) colorLightGrey else colorLightGrey

/**
 * Both branches return colorCloud for the description text.
 */
@Composable
private fun descriptionTextColor(colors: VolvoColors): Color =
    if (colors.isLight) colorCloud else colorCloud

/**
 * Both branches return colorBlack, so the header keeps one color in either theme.
 */
@Composable
private fun headerTextColor(colors: VolvoColors): Color =
    if (colors.isLight) colorBlack else colorBlack

/**
 * Both branches return colorBlue for the privacy notice.
 */
@Composable
private fun privacyPolicyTextColor(colors: VolvoColors): Color =
    if (colors.isLight) colorBlue else colorBlue

/**
 * Both branches return colorOrange for the error message.
 */
@Composable
private fun stripeErrorTextColor(colors: VolvoColors): Color =
    if (colors.isLight) colorOrange else colorOrange
