/*
 * Builds the Compose screen for a UK charging onboarding step. It shows a navigation bar with a
 * back button, a scrollable header, a description and a promo code block, with a pair of action
 * buttons below them. The screen holds no state of its own: it reads the promo code from the view
 * data's statusMessageFlow and sends back, add and next taps to the orchestrator. The copy button
 * writes the code currently on screen to the system clipboard without involving the orchestrator.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.ukonboarding

import android.content.ClipData
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import torravan.buttons.VolvoButton
import torravan.buttons.VolvoDoubleButton as VolvoButtonGroup
import torravan.buttons.VolvoButtonParameters
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.withTestTag
import headers.TitleText
import app.resources2.StringResourceIds
import com.galrebex.torravan.theme.emphasise as emphasize
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme

// Composer for the UKChargeAnytime View.
@Composable
fun ChargeAnytimeComposeView(
    orchestrator: UKOnboardingViewOrchestrator,
    viewData: UKOnboardingContract.UKOnboardingStateSource
) {
    // The lambda receives the scaffold's inner padding and applies it before fillMaxSize, so the
    // column is laid out inside the space the scaffold reports as free.
    val scaffoldContent: @Composable (PaddingValues) -> Unit = {
        Column(
            modifier = Modifier
                .padding(it)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            VolvoNavigationBar(
                modifier = Modifier.withTestTag("navigation_view"),
                actionButtons = listOf(
                    NavigationButton.backIcon {
                        // The screen never pops itself; going back is left entirely to the
                        // orchestrator.
                        orchestrator.onBackClicked()
                    }
                )
            )
            // Passing weight(1f) gives TopView all the height left after the navigation bar and
            // ButtonView are measured. This keeps the buttons at the bottom, and only the top part
            // scrolls when the text is long.
            TopView(Modifier.weight(1f), viewData)
            ButtonView(orchestrator)
        }
    }
    VolvoScaffold(
        content = scaffoldContent,
    )
}

@Composable
private fun TopView(
    modifier: Modifier,
    viewData: UKOnboardingContract.UKOnboardingStateSource
) {
    // The scroll state is remembered, so the scroll position survives recompositions such as a new
    // promo code being emitted.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The top padding matches the description's side padding, and the header's own bottom
        // padding separates it from the description.
        TitleText(
            text = stringResource(StringResourceIds.charge_UK_SC_step2_header),
            modifier = Modifier
                .withTestTag("header_view")
                .padding(
                    top = VolvoTheme.dimensions.contentPadding,
                    bottom = VolvoTheme.dimensions.headerBottomPadding
                )
                .withTestTag("item.pageAccessibilityId"),
            alignment = HeaderAlignment.Center
        )
        VolvoText(
            text = stringResource(StringResourceIds.charge_UK_SC_step2_desc),
            modifier = Modifier
                .fillMaxWidth()
                .withTestTag("description_view")
                .padding(horizontal = VolvoTheme.dimensions.contentPadding),
            textAlign = TextAlign.Center
        )
        PromoCodeView(viewData)
    }
}

@Composable
private fun PromoCodeView(viewData: UKOnboardingContract.UKOnboardingStateSource) {
    // collectAsState subscribes to the flow and recomposes this view on each new emission. The
    // State object is kept rather than its value so later reads see the latest code.
    val promoCode = viewData.statusMessageFlow.collectAsState()
    val context = LocalContext.current
    // The lambda reads promoCode.value when tapped, not when composed, so the copied text is
    // whatever code is displayed at tap time.
    val copyPromoCode = {
        copyToClipboard(promoCode.value, context)
    }
    Column(
        modifier = Modifier
            .padding(VolvoTheme.dimensions.promoCodePadding),
        horizontalAlignment = Alignment.Start,
    ) {
        VolvoText(
            text = promoCode.value,
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    VolvoTheme.colors.background.secondary,
                    RoundedCornerShape(VolvoTheme.dimensions.cornerRadius)
                )
                .padding(VolvoTheme.dimensions.promoCodeTextPadding)
                .withTestTag("promo_code_text"),
            color = VolvoTheme.colors.text.primary,
            style = emphasize(VolvoTheme.typography.body),
            textAlign = TextAlign.Center
        )
        // This is a text-style button and reuses the copy label from the step 1 string set.
        VolvoButton(
            text = stringResource(StringResourceIds.charge_UK_SC_step1_btn_copy),
            type = ButtonType.Text,
            modifier = Modifier.withTestTag("promo_code_copy"),
            onClick = copyPromoCode
        )
    }
}

@Composable
private fun ButtonView(
    orchestrator: UKOnboardingViewOrchestrator
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both buttons only forward to the orchestrator: the primary one opens the free miles URL
        // and the secondary one moves on to account linking.
        VolvoButtonGroup(
            firstButtonParameters = VolvoButtonParameters(
                text = stringResource(StringResourceIds.charge_UK_SC_step2_btn_add),
                type = ButtonType.Primary,
                testTag = "add_button",
                onClick = { orchestrator.onOpenFreeMilesUrl() }
            ),
            secondButtonParameters = VolvoButtonParameters(
                text = stringResource(StringResourceIds.charge_UK_SC_step2_btn_next),
                type = ButtonType.Secondary,
                testTag = "next_button",
                onClick = { orchestrator.showAccountLinking() }
            )
        )
    }
}

/**
 * The context comes from LocalContext in PromoCodeView, so the clipboard is looked up from the
 * composition's context on each tap.
 */
private fun copyToClipboard(textToCopy: String, context: Context) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // "Data" is only the clip's label and the promo code is the clip content. An empty code is
    // copied as an empty string.
    val clip = ClipData.newPlainText("Data", textToCopy)
    // Setting the primary clip replaces whatever was on the clipboard before.
    clipboard.setPrimaryClip(clip)
}
