/*
 * Renders the add-card screen in Compose by switching on the load state collected from the view
 * data's uiStatus flow. It shows a spinner while loading, the card form once loaded, and a status
 * screen on completion or error. The form hosts a Stripe CardInputWidget through AndroidView,
 * which reports a card only while the input is valid and null otherwise. Saving takes two steps:
 * the save button asks the orchestrator for ConfirmSetupIntentParams through a callback, then the
 * remembered PaymentLauncher confirms them and its result goes back through setSetupResult. Every
 * user action is forwarded to the orchestrator, and this code keeps no state beyond the remembered
 * widget factory and launcher.
 */
package com.galrebex.payment.ui.addcard

import android.content.Context
import android.view.ContextThemeWrapper
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import buttons.ActionButtonRow
import buttons.ButtonModel
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.stripe.android.view.CardInputWidget
import com.galrebex.payment.ui.common.ErrorActions
import com.galrebex.payment.ui.common.LoadingView
import com.galrebex.payment.ui.common.StatusScreen
import com.galrebex.payment.ui.common.SuccessActions
import com.galrebex.payment.ui.common.LoadState
import com.galrebex.volvoappui.VolvoScaffold as AppScaffold
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import com.galrebex.torravan.navigation.navigationbars.TopNavigationBar
import headings.HeadingText
import icons.IconDrawables
import links.PaymentPoweredByView
import org.koin.core.scope.Scope
import payment.PaymentStyles
import app.payment.launcher.rememberPaymentLauncher
import strings.PublicChargingStrings
import text.BodyText
import theme.Style

/**
 * Modifier order sets the layout: outer padding spaces the field from the screen, height and
 * border come next, and the inner padding keeps the widget's content clear of the border line, so
 * reordering these calls moves the border. The border turns the error colour whenever hasError is
 * true.
 */
@Composable
fun CreditCardInputView(hasError: Boolean, onCardChange: (PaymentMethodCreateParams.Card?) -> Unit) {
    // The factory is keyed on onCardChange so AndroidView gets a stable lambda across
    // recompositions. AndroidView runs the factory only when the view is first created, so the
    // widget keeps the callback it was built with.
    val factory: (Context) -> CardInputWidget = remember(onCardChange) {
        { createCardInputWidget(onCardChange, it) }
    }

    AndroidView(
        factory = factory,
        modifier = Modifier
            .padding(
                Style.dimension.extraLarge,
                Style.dimension.large,
                Style.dimension.extraLarge,
                Style.dimension.medium
            )
            .height(Style.dimension.huge)
            .border(
                width = 2.dp,
                color = if (hasError) Style.color.feedback.error.primary else
                    Style.color.border.primary,
                shape = RoundedCornerShape(Style.dimension.medium)
            )
            .padding(
                vertical = Style.dimension.extraSmall,
                horizontal = Style.dimension.mediumLarge
            )
            .semantics {
                // This sets the Compose semantics node, while the same label is set separately on
                // the Android view itself in createCardInputWidget.
                contentDescription = "add_card_inputfield"
            }
    )
}

@Composable
private fun DescriptionView(@StringRes descriptionRes: Int) {
    BodyText(
        modifier = Modifier.padding(
            horizontal = Style.dimension.extraLarge
        ),
        text = stringResource(descriptionRes),
        textAlign = TextAlign.Center,
        style = Style.typography.body
    )
}

/**
 * Nothing is emitted when message is null, so the row takes no space until an error exists. The
 * icon has an empty description, so assistive tools rely on the text alone.
 */
@Composable
private fun InputErrorView(message: String?) {
    message?.let {
        Row(
            modifier = Modifier.padding(horizontal = Style.dimension.extraLarge),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(IconDrawables.ic_list_warning_red),
                contentDescription = "",
                modifier = Modifier.size(Style.dimension.large),
                tint = Style.color.feedback.error.primary
            )
            Text(
                text = message,
                textAlign = TextAlign.Start,
                color = Style.color.feedback.error.primary,
                modifier = Modifier.padding(
                    horizontal = Style.dimension.medium
                ),
                style = Style.typography.labelSmall
            )
        }
    }
}

@Composable
private fun TitleView(@StringRes titleRes: Int) {
    HeadingText(
        text = stringResource(titleRes),
        modifier = Modifier.padding(
            top = Style.dimension.extraExtraLarge,
            bottom = Style.dimension.large
        ),
    )
}

/**
 * Only the save button's enabled state depends on the caller; cancel is always enabled and styled
 * as a secondary button.
 */
@Composable
private fun ActionButtonsView(
    isSaveCardEnabled: Boolean,
    onSaveCardClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    ActionButtonRow(
        primaryButton = ButtonModel(
            label = stringResource(PublicChargingStrings.hmiCore_save),
            isEnabled = isSaveCardEnabled,
            testTag = "save_btn",
            onClick = onSaveCardClick,
        ),
        secondaryButton = ButtonModel(
            label = stringResource(PublicChargingStrings.hmiCore_cancel),
            type = ButtonType.Secondary,
            testTag = "cancel_btn",
            onClick = onCancelClick,
        ),
    )
}

/**
 * The same style resource serves as both the theme overlay and defStyleAttr, so the widget's
 * attributes resolve from that style. The postal code field is turned off, so it plays no part in
 * validity.
 */
private fun createCardInputWidget(
    onCardChange: (PaymentMethodCreateParams.Card?) -> Unit,
    context: Context,
): CardInputWidget = CardInputWidget(
    context = ContextThemeWrapper(context, PaymentStyles.CardInputWidget),
    attrs = null,
    defStyleAttr = PaymentStyles.CardInputWidget
).apply {
    postalCodeEnabled = false
    // The callback fires on each validity change and ignores the list of invalid fields. For
    // example, deleting one digit from a complete number gives isValid false and sends null, which
    // clears any card the caller held; completing it again sends paymentMethodCard.
    setCardValidCallback { isValid, _ ->
        if (isValid) {
            onCardChange(paymentMethodCard)
        } else {
            onCardChange(null)
        }
    }
    contentDescription = "add_card_inputfield"
}

/**
 * The public entry point: it chooses among loading, form, success and failure layouts, and wires
 * each action to an orchestrator method reference.
 */
@Composable
fun AddCardComposeView(
    orchestrator: AddCardViewOrchestrator,
    viewData: AddCardContract.AddCardViewData
) {
    // collectAsState recomposes this function on every emission of uiStatus, so each new state
    // replaces the visible layout.
    val uiState by viewData.uiStatus.collectAsState()
    AppScaffold { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues = paddingValues)
        ) {
            when (uiState) {
                is LoadState.LoadingState -> {
                    LoadingView(
                        Modifier.fillMaxSize(),
                        isLoading = true,
                    )
                }

                is LoadState.LoadedState -> {
                    // The explicit cast is needed because uiState is a delegated property, which
                    // Kotlin cannot smart-cast after the is check.
                    when (val state = (uiState as LoadState.LoadedState<AddCardUiState>).value) {
                        is AddCardUiState.Form -> {
                            AddCardContent(
                                uiState = state,
                                onCardChange = orchestrator::onCardInputChange,
                                onLinkClick = orchestrator::onLinkClick,
                                onSaveCardClick = orchestrator::onSaveCardClick,
                                onSetupResult = orchestrator::setSetupResult,
                                onBackPressed = orchestrator::onBackPressed
                            )
                        }

                        is AddCardUiState.Completed -> {
                            // The back icon and the success action both call onDoneClick, so
                            // either one leaves the screen the same way.
                            StatusScreen(
                                topBar = {
                                    TopNavigationBar(
                                        navigationButton = NavigationButton.backIcon(orchestrator::onDoneClick)
                                    )
                                },
                                message = StatusMessages.AddCard.success(),
                                actions = {
                                    SuccessActions(orchestrator::onDoneClick)
                                }
                            )
                        }
                    }
                }

                is LoadState.ErrorState -> {
                    // The failure screen uses the same layout as success, with the failure message
                    // and ErrorActions, and its exits also go through onDoneClick.
                    StatusScreen(
                        topBar = {
                            TopNavigationBar(
                                navigationButton = NavigationButton.backIcon(orchestrator::onDoneClick)
                            )
                        },
                        message = StatusMessages.AddCard.failure(),
                        actions = {
                            ErrorActions(orchestrator::onDoneClick)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Lays out the form and bridges the two-step save. onSaveCardClick receives a callback that it may
 * invoke with setup params, and this function turns that call into a launcher confirmation.
 */
@Composable
private fun AddCardContent(
    uiState: AddCardUiState.Form,
    onCardChange: (PaymentMethodCreateParams.Card?) -> Unit,
    onLinkClick: (String) -> Unit,
    onSaveCardClick: (onCreateSetupIntentParams: (ConfirmSetupIntentParams) -> Unit) -> Unit,
    onSetupResult: (PaymentResult) -> Unit,
    onBackPressed: () -> Unit
) {
    // The launcher is remembered, so the same instance survives recompositions, and each
    // PaymentResult it produces is sent to onSetupResult.
    val paymentLauncher: PaymentLauncher = rememberPaymentLauncher(onPaymentResult = onSetupResult)
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Dimmed overlay shown while the card is being saved
        LoadingView(
            modifier = Modifier
                .fillMaxSize()
                .background(Style.color.background.overlay.copy(alpha = 0.5f)),
            isLoading = uiState.isLoading
        )
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            TopNavigationBar(
                navigationButton = NavigationButton.backIcon(onBackPressed)
            )
            TitleView(
                titleRes = PublicChargingStrings.meldaVio_payment_add_card
            )
            DescriptionView(
                descriptionRes = PublicChargingStrings.meldaVio_payment_add_card_about
            )
            // The error flag is derived from errorMessage being non-null, so the red border and
            // the message row below always appear together.
            CreditCardInputView(uiState.errorMessage != null, onCardChange)
            InputErrorView(uiState.errorMessage)
            // The weighted spacer takes all leftover height, pushing the powered-by text and the
            // buttons to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))
            // Link clicks pass the link's string to the orchestrator, which decides what to open.
            PaymentPoweredByView(
                modifier = Modifier.padding(
                    start = Style.dimension.large,
                    top = Style.dimension.large,
                    end = Style.dimension.large,
                ),
                textAlign = TextAlign.Center,
                linkModels = uiState.linkModels,
                onClick = onLinkClick,
            )
            // Save does not confirm directly. The orchestrator receives a lambda and decides
            // whether to call it with params. When it does, paymentLauncher.confirm starts the
            // setup confirmation, and the outcome returns through onSetupResult. Cancel reuses the
            // back-press handler.
            ActionButtonsView(
                isSaveCardEnabled = uiState.isSaveButtonEnabled,
                onSaveCardClick = {
                    onSaveCardClick { params ->
                        paymentLauncher.confirm(params)
                    }
                },
                onCancelClick = onBackPressed
            )
        }
    }
}

/**
 * Resolves both dependencies by type from the Koin scope on each composition. Koin's get throws if
 * either type has no definition in this scope.
 */
@Composable
fun Scope.AddCardComposeView() {
    AddCardComposeView(
        orchestrator = get<AddCardViewOrchestrator>(),
        viewData = get<AddCardContract.AddCardViewData>()
    )
}
