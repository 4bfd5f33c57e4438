/*
 * Renders a payment purchase screen in Jetpack Compose from a PaymentScreenData snapshot and
 * forwards every user event to the CaltaRenPurchaseView orchestrator. The top-level composable
 * puts a scrolling column inside a scaffold and can lay a feedback view over it. ScrollableContent
 * keeps a remembered map from tags to y positions in root coordinates, which layout callbacks fill
 * in. It also runs the state's screenActions in a LaunchedEffect, where a ScrollTo action scrolls
 * by the gap between the column's recorded position and the target's. Placing an order asks the
 * orchestrator for parameters and hands them to the Stripe PaymentLauncher to confirm.
 */
@file:JvmName("CaltaRenPurchaseDataViewKt")

package com.galrebex.payment.ui.caltaren.view

import androidx.compose.foundation.ScrollState
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.stringResource
import checkout.state.CheckoutFieldState
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.galrebex.payment.ui.checkout.model.FieldTag
import com.galrebex.payment.ui.checkout.view.TermsAndPurchaseInformation
import com.galrebex.payment.ui.checkout.view.CheckoutFeedbackView
import com.galrebex.payment.ui.common.CompanyDetailsKey
import com.galrebex.payment.ui.common.CustomerTypeSelectorSection
import com.galrebex.payment.ui.common.InfoBoxType
import com.galrebex.payment.ui.caltaren.CaltaRenPurchaseView
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.TextData
import app.flow.state.ScreenState
import kotlin.math.abs
import kotlin.math.roundToInt
import payment.ui.paymentmethods.ChoosePaymentInstrumentSection
import app.payment.state.Data as PaymentScreenData
import checkout.state.ScreenAction
import paymentsummary.PaymentSummaryView
import app.payment.placeorder.PlaceOrderButton
import app.productinfo.ui.ProductInfoView
import app.resources2.StringResourceIds as ResourceIds
import app.ui.theme.VolvoTheme

@Suppress("FunctionNaming")
@Composable
fun CaltaRenPurchaseDataView(
    state: PaymentScreenData,
    orchestrator: CaltaRenPurchaseView,
    paymentLauncher: PaymentLauncher
) {
    // The navigation bar's back icon calls orchestrator.onBackPressed. The scaffold's inner
    // padding goes on the Box so the content does not sit under the top bar.
    VolvoScaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            VolvoNavigationBar(
                navigationButton = NavigationButton.backIcon(orchestrator::onBackPressed),
                title = stringResource(id = ResourceIds.meldaVio_payment_section_header),
            )
        },
        content = { innerPaddingValues ->
            Box(modifier = Modifier.padding(innerPaddingValues)) {
                ScrollableContent(state, orchestrator, paymentLauncher)
                // The feedback view is drawn after the scroll content in the Box, so it sits on
                // top of it, pinned to the bottom. It appears only while feedbackContent is
                // non-null, and tapping it calls orchestrator.showContent.
                state.feedbackContent?.let { feedback ->
                    CheckoutFeedbackView(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        feedbackContent = feedback,
                        onClick = { orchestrator.showContent() }
                    )
                }
            }
        }
    )
}

/**
 * An offset maps used to track layout y offsets for ScrollState.
 */
typealias ViewOffsetMap = Map<ScreenState, Float>

// Distance in pixels between the top of the content and the target view, if both are known.
private fun getViewOffsetDelta(viewOffsetMap: ViewOffsetMap, targetViewTag: ScreenState): Int? {
    // Both positions are rounded before subtracting. For example, a BaseView at 120.4 and a target
    // at 860.6 become 120 and 861, which gives 741.
    val titlePixels = viewOffsetMap[ScreenState.BaseView]?.roundToInt()
    val targetViewTagPixels = viewOffsetMap[targetViewTag]?.roundToInt()
    return if (titlePixels != null && targetViewTagPixels != null) {
        // abs keeps the result non-negative even when the target was recorded above BaseView, so
        // animateScrollTo never gets a negative value. Both values are root positions, so any
        // shift applied to both cancels out.
        abs(titlePixels - targetViewTagPixels)
    } else {
        null
    }
}

/**
 * The function suspends until the scroll animation finishes. If either offset has not been
 * recorded yet, it returns at once without scrolling.
 */
private suspend fun scrollToTargetView(
    viewOffsetMap: ViewOffsetMap,
    targetViewTag: ScreenState,
    scrollState: ScrollState
) {
    getViewOffsetDelta(viewOffsetMap, targetViewTag)?.let {
        scrollState.animateScrollTo(it)
    }
}

@Composable
private fun ScrollableContent(
    state: PaymentScreenData,
    orchestrator: CaltaRenPurchaseView,
    paymentLauncher: PaymentLauncher
) {
    // Each callback below assigns a fresh HashMap copy instead of changing the map in place, so
    // every update is a new value written to this state. The map is read through the delegate, so
    // the effect sees whatever offsets exist when it reads them.
    var viewOffsetMap: ViewOffsetMap by remember {
        mutableStateOf(emptyMap())
    }
    val scrollState = rememberScrollState()
    // The effect restarts whenever a new screenActions list arrives, and its actions run in list
    // order. A ScrollTo suspends until its animation ends, so the actions after it wait for the
    // scroll.
    LaunchedEffect(state.screenActions) {
        state.screenActions.forEach { action ->
            when (action) {
                is ScreenAction.ClearPaymentStep -> {
                    orchestrator.showError()
                }

                is ScreenAction.ScrollTo -> {
                    // Offsets are read when this action runs. A target that has not been laid out
                    // yet has no entry and is skipped.
                    scrollToTargetView(viewOffsetMap, action.tag, scrollState)
                }

                is ScreenAction.SectionExpanded -> {
                    // An expanded section is always set to true here. No screen action collapses
                    // one.
                    orchestrator.setTagExpanded(action.tag, true)
                }
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .onGloballyPositioned { layoutCoordinates: LayoutCoordinates ->
                viewOffsetMap = HashMap(viewOffsetMap).apply {
                    // The column registers itself under BaseView. That entry is the baseline that
                    // getViewOffsetDelta measures every target against.
                    put(ScreenState.BaseView, layoutCoordinates.positionInRoot().y)
                }
            },
    ) {
        Spacer(modifier = Modifier.height(VolvoTheme.spacing.medium))
        ProductInfoView(productName = stringResource(id = ResourceIds.meldaVio_extended_warranty_title), productImageAssetUrls = state.imageAssetUi)
        Spacer(modifier = Modifier.height(VolvoTheme.spacing.medium))
        // The price selector appears only when there are at least two prices. With zero or one
        // price, that block is left out.
        if (state.prices.size > 1) {
            HeaderAndPrices(state, orchestrator::selectPrice)
        }
        Spacer(modifier = Modifier.height(VolvoTheme.spacing.medium))
        PaymentSummaryView(
            modifier = Modifier.padding(horizontal = VolvoTheme.spacing.medium),
            state.paymentSummaryUi
        )

        Spacer(modifier = Modifier.height(VolvoTheme.spacing.medium))

        // Customer type, VAT code and company field edits each go to their own orchestrator
        // method. Company field positions are stored in the same offset map as the screen tags.
        CustomerTypeSelectorSection(
            customerTypeRadioGroup = state.customerTypeRadio,
            companyDetails = state.companyDetailUi,
            onCustomerTypeClicked = orchestrator::showCustomerType,
            onVatCodeUpdated = orchestrator::showVatCode,
            onCompanyDetailsUpdated = orchestrator::updateCompanyField,
            onGloballyPositioned = { viewTag: CompanyDetailsKey, layoutCoordinates: LayoutCoordinates ->
                viewOffsetMap = HashMap(viewOffsetMap).apply {
                    // Each focused company field records its own offset under its key, which a
                    // later ScrollTo can target.
                    put(viewTag, layoutCoordinates.positionInRoot().y)
                }
            }
        )

        Spacer(modifier = Modifier.height(VolvoTheme.spacing.large))

        // The add-card button is shown only when state.canAddCard is true, and clicking it calls
        // orchestrator.onAddCardClicked.
        ChoosePaymentInstrumentSection(
            modifier = Modifier.padding(horizontal = VolvoTheme.spacing.medium),
            paymentInstrumentsGroupUi = state.paymentMethodRadioGroupUi,
            onPaymentInstrumentClick = orchestrator::selectPaymentMethod,
            showAddCardButton = state.canAddCard,
            onAddCardClick = orchestrator::onAddCardClicked
        )
        Spacer(modifier = Modifier.height(VolvoTheme.spacing.medium))

        // The checkbox state is rebuilt on every composition from documentsCheckboxState. Its
        // label is fixed, it has no hint message and it is tagged TermsCheck. legalInfoTexts is
        // always passed as an empty list here.
        TermsAndPurchaseInformation(
            isExpanded = state.termsHeaderExpanded,
            marketInfo = state.marketInfoUi,
            documents = state.documents,
            legalInfoTexts = emptyList(),
            hasValidationError = CheckoutFieldState.Checkbox(
                isChecked = state.documentsCheckboxState.isChecked,
                label = TextData.resource(ResourceIds.meldaVio_i_agree),
                hintMessage = null,
                isError = state.documentsCheckboxState.isError,
                tag = FieldTag.TermsCheck
            ),
            onHeaderClick = { _: ScreenState, state: Boolean ->
                orchestrator.setExpanded(state)
            },
            onDocumentClick = {
                orchestrator.openUrl(it)
            },
            infoBoxType = InfoBoxType.Insurance,
            onCheckboxCheckChange = { _: FieldTag, isChecked: Boolean ->
                orchestrator.setConsentChecked(isChecked)
            },
            addToViewOffsetMap = { viewTag: ScreenState, layoutCoordinates: LayoutCoordinates ->
                viewOffsetMap = HashMap(viewOffsetMap).apply {
                    // Terms section positions are stored under their ScreenState tags. This lets a
                    // ScrollTo action bring the terms or checkbox into view.
                    put(viewTag, layoutCoordinates.positionInRoot().y)
                }
            }
        )
        PlaceOrderButton(true) {
            // requestStripeSdk gets a callback, and whatever parameters it supplies are passed to
            // paymentLauncher.confirm. The launcher comes in from the top-level composable's
            // caller.
            orchestrator.requestStripeSdk { params -> paymentLauncher.confirm(params) }
        }
    }
}
