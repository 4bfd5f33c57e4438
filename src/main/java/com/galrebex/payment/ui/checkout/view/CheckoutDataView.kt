/*
 * Renders the checkout payment screen for a loaded state, with a scrollable content column above
 * an optional feedback view. CheckoutDataView lays out the frame, and ContentView draws the
 * summary, customer details, payment instruments, terms and pay button, sending user input to the
 * CheckoutView orchestrator. As sections are placed, ContentView records each one's vertical root
 * position in a shared map keyed by view tag. Screen actions from the state then run in order, and
 * a scroll action uses that map to animate to a section's distance from the column's top. While
 * the state is processing, the sections give way to a loading indicator.
 */
package com.galrebex.payment.ui.checkout.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import checkout.state.CheckoutPaymentScreenState.Data as CheckoutPaymentContent
import checkout.state.CustomerDetails
import checkout.state.ScreenAction
import com.galrebex.payment.ui.checkout.CheckoutView
import com.galrebex.payment.ui.checkout.model.FieldTag
import com.galrebex.payment.ui.common.Loading
import com.galrebex.payment.ui.common.toDocumentUis
import app.flow.state.ScreenState as PaymentViewTag
import com.galrebex.paymentcomponent.ui.smartcomponents.pay.PayButtonComponent
import com.galrebex.paymentcomponent.ui.smartcomponents.pay.PayScopeQualifier
import com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments.PaymentInstrumentType
import com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments.PaymentInstrumentsComponent
import com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments.PaymentInstrumentsIdentifier
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import kotlin.math.abs
import kotlin.math.roundToInt

@Composable
internal fun CheckoutDataView(
    modifier: Modifier,
    state: CheckoutPaymentContent,
    orchestrator: CheckoutView,
    paymentInstrumentsIdentifier: PaymentInstrumentsIdentifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With weight 1f, the content gets all the height left after the feedback view is
        // measured, so the feedback view stays pinned below it.
        ContentView(
            state = state,
            orchestrator = orchestrator,
            modifier = Modifier.weight(1f),
            paymentInstrumentsIdentifier = paymentInstrumentsIdentifier,
            onInputChanged = orchestrator::onFieldInput,
        )

        // The feedback view appears only when the state carries feedback content, and clicking it
        // marks the step completed on the orchestrator.
        state.feedbackContent?.let { feedback ->
            CheckoutFeedbackView(
                feedbackContent = feedback,
                onClick = orchestrator::setStepCompleted,
            )
        }
    }
}

@Composable
private fun ContentView(
    state: CheckoutPaymentContent,
    orchestrator: CheckoutView,
    modifier: Modifier,
    paymentInstrumentsIdentifier: PaymentInstrumentsIdentifier,
    onInputChanged: (FieldTag, String) -> Unit,
) {
    // Vertical position in root of each tagged section, used to scroll to it.
    var viewOffsetMap by remember { mutableStateOf<Map<PaymentViewTag, Float>>(emptyMap()) }
    // The same scroll state drives the column and is animated by ScrollTo actions, so the two must
    // stay linked.
    val scrollState = rememberScrollState()

    // The effect restarts whenever screenActions changes, which cancels any scroll still running
    // from the previous list. Actions run in list order, and animateScrollTo suspends until its
    // animation ends, so an action listed after a ScrollTo waits for it.
    LaunchedEffect(state.screenActions) {
        state.screenActions.forEach { action ->
            when (action) {
                is ScreenAction.SectionExpanded -> orchestrator.onSectionExpanded(action.tag, true)
                is ScreenAction.ScrollTo -> scrollToTag(viewOffsetMap, action.tag, scrollState)
                is ScreenAction.ClearPaymentStep -> orchestrator.clearPaymentStep()
            }
        }
    }

    Column(
        modifier = modifier
            .verticalScroll(state = scrollState)
            .onGloballyPositioned { layoutCoordinates ->
                val map = HashMap(viewOffsetMap)
                // A copy is built and reassigned rather than changed in place, because only
                // assigning a new value notifies Compose state readers. With the default
                // structural equality, a layout pass that finds the same positions yields an equal
                // map and changes nothing. BaseView is the reference point that every other offset
                // is measured against.
                map[PaymentViewTag.BaseView] = layoutCoordinates.positionInRoot().y
                viewOffsetMap = map
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // While processing, every section is left out, and only the loading indicator and the pay
        // button remain.
        if (!state.isProcessing) {
            Spacer(modifier = Modifier.height(VolvoTheme.spacing.large))
            PaymentSummaryLegacyView(paymentSummary = state.paymentSummary)

            Spacer(modifier = Modifier.height(VolvoTheme.spacing.small))
            // The customer details section appears only when there are inputs. Its position is
            // recorded under CustomerDetails so that a ScrollTo can reach it.
            if (state.customerDetailsInputList.isNotEmpty()) {
                CheckoutCustomerDetailsView(
                    modifier = Modifier
                        .onGloballyPositioned { layoutCoordinates ->
                            val map = HashMap(viewOffsetMap)
                            map[CustomerDetails] = layoutCoordinates.positionInRoot().y
                            viewOffsetMap = map
                        },
                    inputList = state.customerDetailsInputList,
                    onInputChanged = onInputChanged,
                )
                Spacer(modifier = Modifier.height(VolvoTheme.spacing.small))
            }

            PaymentInstrumentsComponent(
                modifier = Modifier
                    .onGloballyPositioned { layoutCoordinates ->
                        val map = HashMap(viewOffsetMap)
                        // The position is recorded under PaymentInstruments, and the same
                        // copy-and-assign update is used so the state change is observed.
                        map[PaymentViewTag.PaymentInstruments] = layoutCoordinates.positionInRoot().y
                        viewOffsetMap = map
                    },
                identifier = paymentInstrumentsIdentifier,
                type = PaymentInstrumentType.SELECT,
            )

            // An error-styled hint asks the user to add an instrument when the state reports that
            // none is selected.
            if (state.noPaymentInstrumentSelected) {
                Spacer(modifier = Modifier.height(VolvoTheme.spacing.small))
                HintMessage(
                    modifier = Modifier.padding(horizontal = VolvoTheme.spacing.medium),
                    hintMessage = stringResource(id = StringResourceIds.meldaVio_add_payment_instrument_warning),
                    hasError = true,
                )
            }

            Spacer(modifier = Modifier.height(VolvoTheme.spacing.small))
            AddPaymentInstrumentButton(orchestrator::onAddPaymentInstrumentClick)

            Spacer(modifier = Modifier.weight(1f))

            Spacer(modifier = Modifier.height(VolvoTheme.spacing.medium))
            // The terms section receives a callback so it can record positions for whichever tags
            // it chooses. Its header clicks call onSectionExpanded, the same method that a
            // SectionExpanded action calls with true.
            TermsAndPurchaseInformation(
                isExpanded = state.termsOfPurchaseExpanded,
                marketInfo = state.marketInfoUi,
                documents = state.documents.toDocumentUis(),
                legalInfoTexts = state.legalDisclaimers,
                hasValidationError = state.termsCheckbox,
                onHeaderClick = orchestrator::onSectionExpanded,
                onDocumentClick = orchestrator::openUrl,
                onCheckboxCheckChange = orchestrator::onCheckedChanged,
                addToViewOffsetMap = { viewTag, layoutCoordinates ->
                    val map = HashMap(viewOffsetMap)
                    map[viewTag] = layoutCoordinates.positionInRoot().y
                    viewOffsetMap = map
                },
            )
            Spacer(modifier = Modifier.height(VolvoTheme.spacing.medium))
        }

        // Loading is weighted to fill the height left in the column, and its isLoading flag
        // follows isProcessing.
        Loading(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
            isLoading = state.isProcessing,
        )

        // The pay button sits outside the processing branch, so it is drawn in both states.
        PayButtonComponent(
            identifier = PayScopeQualifier,
            modifier = Modifier
                .padding(horizontal = VolvoTheme.spacing.medium),
        )
        Spacer(modifier = Modifier.height(VolvoTheme.spacing.xLarge))
    }
}

// Distance between the scrolling container's top and the target section, or null if either is not yet placed.
private fun scrollOffsetDifference(viewOffsetMap: Map<PaymentViewTag, Float>, targetViewTag: PaymentViewTag): Int? {
    // Both offsets are rounded to whole pixels before they are subtracted. For example, BaseView
    // at 120.4 becomes 120 and a target at 860.6 becomes 861.
    val baseViewOffset = viewOffsetMap[PaymentViewTag.BaseView]?.roundToInt()
    val targetViewOffset = viewOffsetMap[targetViewTag]?.roundToInt()

    // Returns null until both the column and the target have been placed at least once.
    if (baseViewOffset == null || targetViewOffset == null) {
        return null
    }

    // Continuing the example, abs(120 - 861) gives 741. The absolute value keeps the scroll offset
    // non-negative even if the target sits above BaseView.
    return abs(baseViewOffset - targetViewOffset)
}

private suspend fun scrollToTag(
    viewOffsetMap: Map<PaymentViewTag, Float>,
    targetViewTag: PaymentViewTag,
    scrollState: ScrollState,
) {
    // When no offset is available, the scroll is silently skipped rather than retried.
    scrollOffsetDifference(viewOffsetMap, targetViewTag)?.let { offset ->
        scrollState.animateScrollTo(offset)
    }
}

@Composable
private fun AddPaymentInstrumentButton(
    onClick: () -> Unit,
) {
    // The shape is remembered so the same instance is reused across recompositions.
    val borderShape = remember {
        RoundedCornerShape(VolvoTheme.spacing.small)
    }
    // Modifier order shapes the result. The first padding acts as an outer margin, and clipping
    // before clickable and background keeps the press indication and fill inside the rounded
    // corners. The last padding spaces the text from those edges. The Button role and the
    // "add_card_btn" resource-id tag expose the text as a button to accessibility services and UI
    // tests.
    volvoText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = VolvoTheme.spacing.medium)
            .clip(borderShape)
            .clickable { onClick() }
            .background(
                color = VolvoTheme.current.colors.background.primary,
            )
            .padding(VolvoTheme.spacing.medium)
            .withTestTagAsResourceId("add_card_btn")
            .semantics { role = Role.Button },
        text = stringResource(
            id = StringResourceIds.meldaVio_add_new_card_payment,
        ),
        style = VolvoTheme.current.typography.body,
        textAlign = TextAlign.Center,
    )
}
