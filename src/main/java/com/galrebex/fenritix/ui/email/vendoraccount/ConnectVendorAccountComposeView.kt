/*
 * Renders a multi-step account-connection screen in Jetpack Compose. The entry composable collects
 * flows from the view data, picks one sub-screen from the current ConnectVendorAccountState, and
 * draws a spinner overlay on top while the submit flag is true. User actions travel two ways:
 * buttons, links and most form fields call methods on the orchestrator, while the email field and
 * the terms checkboxes write straight into MutableStateFlows exposed by the view data. That makes
 * the view data shared, mutable state that is both read and written here. Four of the sub-screens
 * use the same layout: a scrollable ConstraintLayout whose content column and button column form a
 * SpreadInside vertical chain. The fifth hosts a platform WebView whose client receives both
 * collaborators.
 */
package com.galrebex.fenritix.ui.email.vendoraccount

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import com.galrebex.fenritix.domain.isValidCustomerId
import com.galrebex.fenritix.ui.mapguide.constrainToTop as topViewModifier
import com.galrebex.volvoappui.dialog.VolvoDialogMenu
import com.galrebex.volvoappui.text.LinkText
import com.galrebex.volvoappui.text.LinkTextData
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.input.VolvoInputField
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.TaggedString
import com.galrebex.torravan.utils.withTestTagAsResourceId
import se.evtanor.vcc.R as DrawableR
import headers.TitleText
import kotlinx.coroutines.flow.MutableStateFlow
import app.ui.loading.LoadingIndicator as LoadingSpinner
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.theme.VolvoSpacing as Spacing
import com.galrebex.torravan.theme.VolvoColorScheme
import app.theme.emphasized
import app.ui.text2.VolvoText

/**
 * Entry point for the flow. It collects the state flow and two flag flows, so it recomposes
 * whenever any of them emits. It then selects the matching sub-screen and, when needed, the
 * overlay.
 */
@Composable
internal fun ConnectVendorAccountComposeView(
    orchestrator: ConnectVendorAccountView2,
    viewData: VendorAccountContract.VendorAccountViewData,
) {
    val state by viewData.observeViewState().collectAsState()
    // isSubmitting is read from observeCanSubmit and only gates the overlay. isConnected is read
    // from observeInProgress and only chooses between the two forms shown in the Failed state.
    val isSubmitting = viewData.observeCanSubmit().collectAsState().value
    val isConnected = viewData.observeInProgress().collectAsState().value

    Box {
        // Each state maps to one sub-screen. Idle shows the email step, Loading the log-in step,
        // Loaded the web page, and Failed one of two forms depending on isConnected.
        when (state) {
            is ConnectVendorAccountState.Failed -> {
                // Compared with true rather than used as a condition. Any value other than true,
                // including false or a null if the flow allows it, shows PasswordView. Only true
                // opens the extended registration form.
                if (isConnected != true) {
                    PasswordView(orchestrator, viewData)
                } else {
                    ExtendedRegistrationFormView(orchestrator, viewData)
                }
            }

            is ConnectVendorAccountState.Idle -> EmailView(orchestrator, viewData)
            is ConnectVendorAccountState.Loading -> LogInView(orchestrator, viewData)
            is ConnectVendorAccountState.Loaded -> WebView(orchestrator, viewData)
        }

        // Drawn after the sub-screen inside the same Box, so the overlay stacks above whichever
        // step is showing.
        if (isSubmitting) {
            LoadingView()
        }
    }
}

/**
 * Hosts a platform WebView showing the URL held by observeStreetNumber. Page events go to a
 * VendorWebViewClient built from the same orchestrator and view data.
 */
@Composable
private fun WebView(
    orchestrator: ConnectVendorAccountView2,
    viewData: VendorAccountContract.VendorAccountViewData,
) {
    // The factory loads the start URL when the WebView is created. AndroidView also runs update
    // right after the factory and again on later recompositions, and each run calls loadUrl only
    // when the current value differs from the last URL loaded.
    AndroidView(
        factory = { it ->
            WebView(it).apply {
                // JavaScript and DOM storage are switched on so loaded pages can run scripts and
                // use web storage.
                settings.javaScriptEnabled = true
                settings.userAgentString
                settings.domStorageEnabled = true
                settings.setSupportZoom(true) // Enable zoom
                settings.builtInZoomControls = true // Use built-in zoom handling
                settings.displayZoomControls = false // Hide zoom buttons

                // MATCH_PARENT lets the platform view take the full size the fillMaxSize modifier
                // gives the AndroidView.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )

                // Both clients are created once, inside the factory. The web view client therefore
                // keeps the orchestrator and viewData passed at first composition; later
                // recompositions with other instances do not reach it.
                webViewClient = VendorWebViewClient(orchestrator, viewData)
                webChromeClient = WebChromeClient()

                // The URL is read with value instead of being collected. Storing it in tag records
                // what was loaded, so update can compare against it.
                val startUrl = viewData.observeStreetNumber().value
                tag = startUrl
                loadUrl(startUrl)
            }
        },
        modifier = Modifier.fillMaxSize(),
        update = { it ->
            val url = viewData.observeStreetNumber().value
            if (it.tag != url) {
                it.tag = url
                it.loadUrl(url)
            }
        },
    )
}

/**
 * First step, shown in the Idle state. It shows a masked hint of a stored value and an editable
 * customer-id field. Next is enabled only when observeIsConnected holds true.
 */
@Composable
private fun EmailView(
    orchestrator: ConnectVendorAccountView2,
    viewData: VendorAccountContract.VendorAccountViewData,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        val (contentRef, bottomRef) = createRefs()
        // SpreadInside pins the first chain element to the top and the last to the bottom, leaving
        // any spare height between the content and the buttons.
        createVerticalChain(contentRef, bottomRef, chainStyle = ChainStyle.SpreadInside)

        Column(
            modifier = topViewModifier(contentRef),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            VolvoNavigationBar(
                modifier = Modifier.padding(top = VolvoTheme.spacing.section),
                title = stringResource(StringResourceIds.fenriTix_connect_vendor_header_step1_of_2),
            )
            EmailTitleView()
            // The masked hint is taken from observePostalCode, not from the text the user is
            // typing in the input below.
            EmailDescriptionView(
                emailAddress = viewData.observePostalCode().collectAsState().value,
            )
            EmailInputView(
                viewData = viewData,
            )
        }
        Column(
            modifier = bottomViewModifier(bottomRef),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PrivacyPolicyView()
            // Next requires observeIsConnected to equal true, so false or null keeps it disabled.
            // Cancel calls goBack without any check.
            VolvoDoubleButton(
                firstButtonParameters = VolvoButtonParameters(
                    text = stringResource(StringResourceIds.fenriTix_setup_btn_next),
                    enabled = viewData.observeIsConnected().collectAsState().value == true,
                    contentDescription = "done_button",
                    onClick = { orchestrator.onEmailViewNextButtonClick() },
                ),
                secondButtonParameters = VolvoButtonParameters(
                    text = stringResource(StringResourceIds.fenriTix_setup_btn_cancel),
                    type = ButtonType.Secondary,
                    contentDescription = "cancel_button",
                    onClick = { orchestrator.goBack() },
                ),
            )
        }
    }
}

@Composable
private fun EmailTitleView() {
    TitleText(
        text = stringResource(StringResourceIds.fenriTix_connect_vendor_account_verified),
        modifier = Modifier
            .padding(top = VolvoTheme.spacing.block)
            .withTestTagAsResourceId("title_view"),
    )
}

/**
 * Stacks a top sentence, the masked value when there is one, and a bottom sentence, all centred
 * across the full width between the medium side paddings.
 */
@Composable
private fun EmailDescriptionView(
    emailAddress: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacing.medium,
                end = VolvoTheme.spacing.medium,
            ),
    ) {
        VolvoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = VolvoTheme.spacing.textGap),
            text = stringResource(StringResourceIds.fenriTix_connect_vendor_title_email_setup_description_top),
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.body,
            textAlign = TextAlign.Center,
        )

        // An empty value skips the masked line altogether. Example: "abc12345" is shown as
        // "****2345".
        if (emailAddress.isNotEmpty()) {
            // Only the last four characters are shown
            VolvoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = VolvoTheme.spacing.textGap),
                text = "****" + emailAddress.substring(emailAddress.length - 4),
                color = VolvoTheme.colors.text.primary,
                style = VolvoTheme.typography.body.emphasized(),
                textAlign = TextAlign.Center,
            )
        }

        VolvoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = VolvoTheme.spacing.textGap),
            text = stringResource(StringResourceIds.fenriTix_connect_vendor_title_email_setup_description_bottom),
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.body,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Binds the input two ways to observeCustomerId. It displays the flow's current value and writes
 * each edit back into it, so the flow is where the typed text lives.
 */
@Composable
private fun EmailInputView(
    viewData: VendorAccountContract.VendorAccountViewData,
) {
    val emailInput by viewData.observeCustomerId().collectAsState()
    val hasError by viewData.observeHasError().collectAsState()
    // errorMessage is a string resource id taken from observeStateCount. It is resolved only while
    // hasError is true; otherwise the hint is an empty string.
    val errorMessage by viewData.observeStateCount().collectAsState()

    // Each edit first clears the error flag and then stores the new text. An error shown after a
    // failed attempt therefore disappears as soon as the user types.
    VolvoInputField(
        modifier = Modifier
            .padding(top = VolvoTheme.spacing.block)
            .withTestTagAsResourceId("email_input"),
        text = emailInput,
        placeholder = stringResource(StringResourceIds.fenriTix_connect_vendor_enter_email),
        isError = hasError,
        hintMessage = TaggedString(
            if (hasError) {
                stringResource(errorMessage)
            } else {
                ""
            },
        ),
        singleLine = true,
        isReadOnly = false,
        onValueChanged = { newValue ->
            viewData.observeHasError().value = false
            viewData.observeCustomerId().value = newValue
        },
    )
}

/**
 * Log-in step, shown in the Loading state. It shows a logo, a title and a masked address, and its
 * main button calls onLogInViewNextButtonClick.
 */
@Composable
private fun LogInView(
    orchestrator: ConnectVendorAccountView2,
    viewData: VendorAccountContract.VendorAccountViewData,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        val (contentRef, bottomRef) = createRefs()
        // Same top-and-bottom SpreadInside chain as the email step.
        createVerticalChain(contentRef, bottomRef, chainStyle = ChainStyle.SpreadInside)

        Column(
            modifier = topViewModifier(contentRef),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            VolvoNavigationBar(
                modifier = Modifier.padding(
                    top = VolvoTheme.spacing.section,
                    bottom = VolvoTheme.spacing.xLarge,
                ),
                title = stringResource(StringResourceIds.fenriTix_connect_vendor_header_step1_of_2),
            )
            // The null contentDescription makes accessibility services treat the logo as
            // decorative.
            Image(
                painter = painterResource(DrawableR.drawable.ic_chargepoint_logo),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(horizontal = VolvoTheme.spacing.edge),
            )
            LogInTitleView()
            // Reads the same flow as the email step's description, but LogInDescriptionView masks
            // it differently.
            LogInDescriptionView(
                emailAddress = viewData.observePostalCode().collectAsState().value,
            )
        }
        Column(
            modifier = bottomViewModifier(bottomRef),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // In this step the main button is always enabled.
            VolvoDoubleButton(
                firstButtonParameters = VolvoButtonParameters(
                    text = stringResource(StringResourceIds.fenriTix_connect_vendor_login_to_chargepoint),
                    enabled = true,
                    contentDescription = "done_button",
                    onClick = { orchestrator.onLogInViewNextButtonClick() },
                ),
                secondButtonParameters = VolvoButtonParameters(
                    text = stringResource(StringResourceIds.fenriTix_setup_btn_cancel),
                    type = ButtonType.Secondary,
                    contentDescription = "cancel_button",
                    onClick = { orchestrator.goBack() },
                ),
            )
        }
    }
}

@Composable
private fun LogInTitleView() {
    TitleText(
        text = stringResource(StringResourceIds.fenriTix_connect_vendor_account_found),
        modifier = Modifier
            .padding(top = VolvoTheme.spacing.xLarge)
            .withTestTagAsResourceId("title_view"),
    )
}

@Composable
private fun LogInDescriptionView(
    emailAddress: String,
) {
    Column(
        modifier = Modifier.padding(
            start = VolvoTheme.spacing.medium,
            end = VolvoTheme.spacing.medium,
        ),
    ) {
        VolvoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = VolvoTheme.spacing.textGap),
            text = stringResource(StringResourceIds.fenriTix_connect_vendor_log_in_description_top),
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.body,
            textAlign = TextAlign.Center,
        )
        // Masks every character between the first one and the '@'
        VolvoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = VolvoTheme.spacing.textGap),
            text = Regex("(?<=.).(?=.*@)").replace(emailAddress, "*"),
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.body.emphasized(),
            textAlign = TextAlign.Center,
        )
        VolvoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = VolvoTheme.spacing.textGap),
            text = stringResource(StringResourceIds.fenriTix_connect_vendor_log_in_description_middle),
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.body,
            textAlign = TextAlign.Center,
        )
        VolvoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = VolvoTheme.spacing.textGap),
            text = stringResource(StringResourceIds.fenriTix_connect_vendor_log_in_description_bottom),
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.body,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Shown in the Failed state when isConnected is not true. It asks the user to accept the terms,
 * and Next is enabled only when observeIsEnabled holds true.
 */
@Composable
private fun PasswordView(
    orchestrator: ConnectVendorAccountView2,
    viewData: VendorAccountContract.VendorAccountViewData,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        val (contentRef, bottomRef) = createRefs()
        createVerticalChain(contentRef, bottomRef, chainStyle = ChainStyle.SpreadInside)

        Column(
            modifier = topViewModifier(contentRef),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            VolvoNavigationBar(
                modifier = Modifier.padding(top = VolvoTheme.spacing.section),
                title = stringResource(StringResourceIds.fenriTix_connect_vendor_header_step1_of_2),
            )
            TitleView()
            DescriptionView()
            // The checkboxes here write into view-data flows. Whatever computes observeIsEnabled
            // decides when Next unlocks.
            TermsAndConditionsView(orchestrator, viewData)
        }
        Column(
            modifier = bottomViewModifier(bottomRef),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PrivacyPolicyView()
            VolvoDoubleButton(
                firstButtonParameters = VolvoButtonParameters(
                    text = stringResource(StringResourceIds.fenriTix_setup_btn_next),
                    enabled = viewData.observeIsEnabled().collectAsState().value == true,
                    contentDescription = "done_button",
                    onClick = { orchestrator.onPasswordViewNextButtonClick() },
                ),
                secondButtonParameters = VolvoButtonParameters(
                    text = stringResource(StringResourceIds.fenriTix_setup_btn_cancel),
                    type = ButtonType.Secondary,
                    contentDescription = "cancel_button",
                    onClick = { orchestrator.goBack() },
                ),
            )
        }
    }
}

/**
 * Shared by the password step and the extended registration form, so any change to it appears in
 * both.
 */
@Composable
private fun TitleView() {
    TitleText(
        text = stringResource(StringResourceIds.fenriTix_setup_title_step1),
        modifier = Modifier
            .padding(top = VolvoTheme.spacing.large)
            .withTestTagAsResourceId("title_view"),
    )
}

/**
 * Fills the whole parent with a Box and centres the spinner in it. Because it is drawn last in the
 * entry composable's Box, it sits above the active step.
 */
@Composable
private fun LoadingView() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(enabled = false, onClick = { }),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicatorView()
    }
}

@Composable
private fun CircularProgressIndicatorView() {
    LoadingSpinner(
        modifier = Modifier.withTestTagAsResourceId("circular_progress_spinner"),
    )
}

/**
 * Extended form, shown in the Failed state when isConnected is true. Each input shows the flow
 * given as its text and reports edits to the orchestrator setter beside it. Whether the shown
 * value changes after an edit depends on that setter updating the same flow.
 */
@Composable
private fun ExtendedRegistrationFormView(
    orchestrator: ConnectVendorAccountView2,
    viewData: VendorAccountContract.VendorAccountViewData,
) {
    // Only these two flows are collected up front; the remaining fields collect theirs inline,
    // which has the same recomposition effect.
    val customerId by viewData.observeCustomerIdFlow().collectAsState()
    val postalCode by viewData.observeSuccessUrl().collectAsState()

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        val (contentRef, bottomRef) = createRefs()
        createVerticalChain(contentRef, bottomRef, chainStyle = ChainStyle.SpreadInside)

        Column(
            modifier = topViewModifier(contentRef),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TitleView()
            VolvoText(
                modifier = Modifier.padding(
                    start = VolvoTheme.spacing.edge,
                    top = VolvoTheme.spacing.tiny,
                    end = VolvoTheme.spacing.edge,
                    bottom = VolvoTheme.spacing.small,
                ),
                text = "Please enter your information",
                color = VolvoTheme.colors.descriptionColor,
                style = VolvoTheme.typography.body,
                textAlign = TextAlign.Center,
            )
            // Flags an error only when the text is non-empty and fails isValidCustomerId, so an
            // empty field is never marked. Example: "" shows no error, while a non-empty value
            // rejected by isValidCustomerId does.
            VolvoInputField(
                text = customerId,
                isError = customerId.isNotEmpty() && customerId.isValidCustomerId().not(),
                onValueChanged = orchestrator::setCustomerId,
                modifier = Modifier.padding(bottom = VolvoTheme.spacing.section),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                placeholder = "CPF/CNPJ",
            )
            // Shows observeRegionCode and sends edits to setStreetName.
            VolvoInputField(
                text = viewData.observeRegionCode().collectAsState().value,
                onValueChanged = orchestrator::setStreetName,
                modifier = Modifier.padding(bottom = VolvoTheme.spacing.section),
                placeholder = "Street",
                isError = false,
            )
            // Shows observeStreetName and sends edits to setStreetNumber.
            VolvoInputField(
                text = viewData.observeStreetName().collectAsState().value,
                onValueChanged = orchestrator::setStreetNumber,
                modifier = Modifier.padding(bottom = VolvoTheme.spacing.section),
                placeholder = "Number",
                isError = false,
            )
            VolvoInputField(
                text = postalCode,
                onValueChanged = orchestrator::setPostalCode,
                modifier = Modifier.padding(bottom = VolvoTheme.spacing.section),
                placeholder = "CEP",
                isError = false,
            )
            // The first menu's items and selected index come straight from their flows, and a
            // choice is reported through selectIndex.
            VolvoDialogMenu(
                label = "State",
                dialogItems = viewData.observeCountryNames().collectAsState().value,
                selectedItemIndex = viewData.observeSelectedCountryIndex().collectAsState().value,
                onItemSelect = orchestrator::selectIndex,
            )
            // A null selected index is passed as -1, so the menu receives an index outside its
            // items until a choice is made. Choices are reported through selectRegionIndex.
            VolvoDialogMenu(
                label = "City",
                dialogItems = viewData.observeStates().collectAsState().value,
                selectedItemIndex = viewData.observeSelectedStateIndex().collectAsState().value ?: -1,
                onItemSelect = orchestrator::selectRegionIndex,
            )
            TermsAndConditionsView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
        Column(
            modifier = bottomViewModifier(bottomRef),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PrivacyPolicyView()
            // Same enabling rule as the password step: Next needs observeIsEnabled to equal true.
            VolvoDoubleButton(
                firstButtonParameters = VolvoButtonParameters(
                    text = stringResource(StringResourceIds.fenriTix_setup_btn_next),
                    enabled = viewData.observeIsEnabled().collectAsState().value == true,
                    contentDescription = "done_button",
                    onClick = { orchestrator.onExtendedRegistrationFormViewNextButtonClick() },
                ),
                secondButtonParameters = VolvoButtonParameters(
                    text = stringResource(StringResourceIds.fenriTix_setup_btn_cancel),
                    type = ButtonType.Secondary,
                    contentDescription = "cancel_button",
                    onClick = { orchestrator.goBack() },
                ),
            )
        }
    }
}

/**
 * Three checkbox rows, each bound to its own Boolean flow and to a URL flow for its link. The
 * first and third rows share observeEmailAddress as their link target. The third passes an empty
 * link text, so its link segment carries no visible words.
 */
@Composable
private fun TermsAndConditionsView(
    orchestrator: ConnectVendorAccountView2,
    viewData: VendorAccountContract.VendorAccountViewData,
) {
    Column(
        horizontalAlignment = Alignment.Start,
    ) {
        ChargingStationProviderTermsSection(
            termsAndConditionsText = stringResource(StringResourceIds.fenriTix_remote_terms_conset_to),
            isChecked = viewData.observeIsValid(),
            termsAndConditionsLink = viewData.observeEmailAddress(),
            orchestrator = orchestrator,
            linkTextSpan = stringResource(StringResourceIds.fenriTix_remote_terms_driver),
        )
        ChargingStationProviderTermsSection(
            termsAndConditionsText = stringResource(StringResourceIds.fenriTix_remote_terms_review_and_understand),
            isChecked = viewData.observeIsLoading(),
            termsAndConditionsLink = viewData.observeStartUrl(),
            orchestrator = orchestrator,
            linkTextSpan = stringResource(StringResourceIds.fenriTix_remote_privacy_policy_chargepoint),
        )
        ChargingStationProviderTermsSection(
            termsAndConditionsText = stringResource(StringResourceIds.fenriTix_remote_privacy_policy_volvo_personal),
            isChecked = viewData.observeIsSubmitting(),
            termsAndConditionsLink = viewData.observeEmailAddress(),
            orchestrator = orchestrator,
            linkTextSpan = "",
        )
    }
}

/**
 * Takes the flows themselves rather than their values so the checkbox can write its new state
 * back. The checkbox is controlled: it shows only what isChecked holds, and a tap updates that
 * flow directly without going through the orchestrator.
 */
@Composable
internal fun ChargingStationProviderTermsSection(
    termsAndConditionsText: String,
    isChecked: MutableStateFlow<Boolean>,
    termsAndConditionsLink: MutableStateFlow<String>,
    orchestrator: ConnectVendorAccountView2,
    linkTextSpan: String,
) {
    // Collected once per composition, so the link annotation and the click handler both use the
    // same URL value.
    val termsAndConditionsUrl by termsAndConditionsLink.collectAsState()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = VolvoTheme.spacing.gutter, end = VolvoTheme.spacing.edge),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Checked and unchecked colours are both the brand primary. The checkmark uses the
        // background colour so it stays visible on the filled box.
        Checkbox(
            checked = isChecked.collectAsState().value,
            colors = CheckboxDefaults.colors(
                checkedColor = VolvoTheme.colors.brand.primary,
                uncheckedColor = VolvoTheme.colors.brand.primary,
                checkmarkColor = VolvoTheme.colors.background.primary,
            ),
            modifier = Modifier
                .padding(top = Spacing.textGap),
            onCheckedChange = {
                isChecked.value = it
            },
        )
        // Builds the text from three segments: the plain sentence, a separating space, and the
        // tagged link span. That span's annotation and click target are both the collected URL,
        // passed to orchestrator.openUrl.
        LinkText(
            linkTextData = listOf(
                LinkTextData(text = termsAndConditionsText),
                LinkTextData(text = " "),
                LinkTextData(
                    text = linkTextSpan,
                    tag = "CHARGING_PROVIDER_TERMS_URL",
                    annotation = termsAndConditionsUrl,
                    onClick = { orchestrator.openUrl(termsAndConditionsUrl) },
                ),
            ),
            modifier = Modifier
                .padding(top = Spacing.textGap)
                .withTestTagAsResourceId("charging_provider_terms_text_view"),
            color = VolvoTheme.colors.brand.link,
        )
    }
}

/**
 * Caption-style notice placed above the buttons on three of the steps. It uses the same test tag
 * as the terms link text.
 */
@Composable
private fun PrivacyPolicyView() {
    VolvoText(
        text = stringResource(StringResourceIds.fenriTix_setup_privacy_public_charging_volvo),
        modifier = Modifier
            .padding(
                start = Spacing.edge,
                top = Spacing.edge,
                end = Spacing.edge,
            )
            .withTestTagAsResourceId("charging_provider_terms_text_view"),
        style = VolvoTheme.typography.caption,
        textAlign = TextAlign.Center,
    )
}

/**
 * Uses a fixed English sentence rather than a string resource, like the other literal labels in
 * the extended form.
 */
@Composable
private fun DescriptionView() {
    VolvoText(
        modifier = Modifier
            .padding(
                start = VolvoTheme.spacing.small,
                top = VolvoTheme.spacing.section,
                end = VolvoTheme.spacing.small,
            )
            .withTestTagAsResourceId("description_view"),
        text = "Please review and accept the terms and conditions to proceed with connecting your account.",
        color = VolvoTheme.colors.descriptionColor,
        style = VolvoTheme.typography.body,
        textAlign = TextAlign.Center,
    )
}

/**
 * Stretches the bottom column to the parent's width between its horizontal constraints and wraps
 * its height. Its vertical position comes from the chain each caller creates.
 */
private fun ConstraintLayoutScope.bottomViewModifier(bottomViewRef: ConstrainedLayoutReference): Modifier =
    Modifier.constrainAs(bottomViewRef) {
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
        centerHorizontallyTo(parent)
    }

/**
 * A composable getter, so it can only be read during composition. It maps description text to the
 * colour scheme's muted primary.
 */
private val VolvoColorScheme.descriptionColor: Color
    @Composable
    get() = muted.primary
