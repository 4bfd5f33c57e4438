/*
 * Draws the onboarding step with the promo code between a top navigation bar and a row of two
 * buttons at the bottom. The view reads only the orchestrator and the view state. Every tap is
 * forwarded to an orchestrator method, and the promo code text comes from the state's
 * resultMessage flow, so it redraws when that flow emits. PromoCodeView shows the code and, on
 * tap, copies it with copyToClipboard before reporting the tap to the orchestrator.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme
import com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.ValreDorOnboardingContract
import com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.ValreDorOnboardingViewOrchestrator
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.theme.emphasise
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.TitleText
import torravan.buttons.VolvoButton
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton

/**
 * Step 2 of the onboarding: the energy supplier's offer with the promo code (the presentable's
 * result message) to copy, the supplier's sign-up page and the step to account linking.
 */
@Composable
internal fun ChargeAnytimeView(
    orchestrator: ValreDorOnboardingViewOrchestrator,
    viewData: ValreDorOnboardingContract.ViewState,
) {
    // The outer column stacks the navigation bar, the scrollable content and the buttons from top
    // to bottom, and only the middle part scrolls.
    Column(modifier = Modifier.fillMaxWidth()) {
        VolvoNavigationBar(
            modifier = Modifier.withTestTagAsResourceId("navigation_view"),
            actionButtons = listOf(NavigationButton.backIcon { orchestrator.refreshOptions() }),
        )
        // weight(1f, fill = false) lets the content take at most the height left after the bar and
        // the buttons, and lets it shrink when it is shorter. Long text therefore scrolls here
        // instead of pushing the buttons off screen.
        Column(modifier = Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState())) {
            TitleText(
                text = stringResource(StringResourceIds.charge_UK_SC_step2_header),
                modifier = Modifier
                    .withTestTagAsResourceId("header_view")
                    .padding(top = VolvoTheme.spacing.contentPadding, bottom = VolvoTheme.spacing.sectionSpacing),
                alignment = HeaderAlignment.Center,
            )
            VolvoText(
                text = stringResource(StringResourceIds.charge_UK_SC_step2_desc),
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTagAsResourceId("description_view")
                    .padding(horizontal = VolvoTheme.spacing.contentPadding),
                textAlign = TextAlign.Center,
            )
            PromoCodeView(orchestrator, viewData)
        }
        // The primary button calls onLoginClicked and the secondary button calls
        // onAccountLinkingClicked. Both are plain forwards with no state checks in this view.
        VolvoDoubleButton(
            firstButtonParameters = VolvoButtonParameters(
                text = stringResource(StringResourceIds.charge_UK_SC_step2_btn_add),
                type = ButtonType.Primary,
                testTag = "add_button",
                onClick = { orchestrator.onLoginClicked() },
            ),
            secondButtonParameters = VolvoButtonParameters(
                text = stringResource(StringResourceIds.charge_UK_SC_step2_btn_next),
                type = ButtonType.Secondary,
                testTag = "next_button",
                onClick = { orchestrator.onAccountLinkingClicked() },
            ),
        )
    }
}

@Composable
private fun PromoCodeView(
    orchestrator: ValreDorOnboardingViewOrchestrator,
    viewData: ValreDorOnboardingContract.ViewState,
) {
    // collectAsState with no initial value reads resultMessage as a StateFlow, so the text starts
    // from its current value and recomposes on each new emission.
    val promoCode by viewData.resultMessage.collectAsState()
    // The context is read here, during composition, because the onClick lambda below is not
    // composable and cannot read LocalContext itself.
    val context = LocalContext.current
    Column(modifier = Modifier.padding(VolvoTheme.spacing.contentPadding)) {
        VolvoText(
            text = promoCode,
            modifier = Modifier
                .fillMaxWidth()
                .background(VolvoTheme.colors.background.secondary, RoundedCornerShape(VolvoTheme.spacing.cornerRadius))
                .padding(VolvoTheme.spacing.contentPadding)
                .withTestTagAsResourceId("promo_code_text"),
            style = emphasise(VolvoTheme.typography.body),
            textAlign = TextAlign.Center,
        )
        // The click copies the code from the last recomposition first and only then calls
        // orchestrator.onSkipClicked.
        VolvoButton(
            text = stringResource(StringResourceIds.charge_UK_SC_step1_btn_copy),
            type = ButtonType.Text,
            testTag = "promo_code_copy",
            onClick = {
                copyToClipboard(promoCode, context)
                orchestrator.onSkipClicked()
            },
        )
    }
}

/**
 * Replaces the primary clip with a plain-text clip labelled "Data", so whatever was on the
 * clipboard before is replaced.
 */
private fun copyToClipboard(text: String, context: Context) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("Data", text))
}
