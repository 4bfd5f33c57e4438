/*
 * Renders an add-address sheet with Jetpack Compose: a close button, a heading, a scrolling list
 * of input fields with optional error text, and a continue button. The Koin-scoped entry point
 * resolves an orchestrator and a view-data holder, and the public composable collects the holder's
 * state and passes plain lambdas down to the private pieces. Edits leave through the
 * orchestrator's onInputChanged with the field's tag, close and continue go to onBackPressed and
 * onContinueClick, and the state that comes back drives the next recomposition.
 */
package com.galrebex.payment.ui.addaddresssheet.view

import addresssheetstate.AddAddressSheetViewData
import addresssheetstate.AddressFieldState2
import addresssheetstate.ContinueButtonState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import torravan.buttons.VolvoPrimaryButton as PrimaryButton
import com.galrebex.payment.domain.model.AddressFieldTag
import com.galrebex.payment.ui.addaddresssheet.AddAddressSheetOrchestrator
import com.galrebex.payment.ui.addaddresssheet.ConsentNavigation
import com.galrebex.torravan.inputs.input.VolvoInputField
import com.galrebex.torravan.utils.InputHint
import com.galrebex.torravan.utils.UiText
import androidx.compose.ui.platform.testTag
import iconassets.AppIcons
import icons.IconButton
import iconset.Close
import org.koin.core.scope.Scope
import resources.StringResources
import text.Text
import textstyles.themed
import theme.AppSpacing

/**
 * Resolves the orchestrator and the view data from this Koin scope.
 */
@Composable
fun Scope.AddAddressSheetComposeView() {
    // Both arguments are resolved from the receiver scope by type through get(), so the scope must
    // have definitions for the orchestrator and for ConsentNavigation.OrderHistoryViewData.
    AddAddressSheetComposeView(
        orchestrator = get(),
        viewData = get(),
    )
}

@Composable
fun AddAddressSheetComposeView(
    orchestrator: AddAddressSheetOrchestrator,
    viewData: ConsentNavigation.OrderHistoryViewData,
) {
    // collectAsState subscribes to the holder's state and recomposes this function on each new
    // value, so the UI always reflects the latest AddAddressSheetViewData.
    val viewState by viewData.state.collectAsState()
    // The method references are bound to this orchestrator instance, so each callback goes
    // straight to it with no extra logic in between.
    Content(
        viewData = viewState,
        onClose = orchestrator::onBackPressed,
        onAddressInput = orchestrator::onInputChanged,
        onContinue = orchestrator::onContinueClick,
    )
}

@Composable
private fun Content(
    viewData: AddAddressSheetViewData,
    onClose: () -> Unit,
    onAddressInput: (AddressFieldTag, String) -> Unit,
    onContinue: () -> Unit,
) {
    // IntrinsicSize.Max sizes the Box to the largest intrinsic height of its content rather than
    // to the height the parent offers.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Spacer(modifier = Modifier.height(AppSpacing.current().sectionSpacing))
            CloseButton(onClose)
            Spacer(modifier = Modifier.height(AppSpacing.current().edgePadding))
            Title()
            Spacer(modifier = Modifier.height(AppSpacing.current().sectionSpacing))
            // weight(1f) gives this region the height left over after the fixed spacers, header
            // and button, so the continue button stays below it and the fields scroll when they do
            // not fit.
            ScrollableContent(
                modifier = Modifier.weight(1f),
                viewData = viewData,
                onAddressInput = onAddressInput,
            )
            Spacer(modifier = Modifier.height(AppSpacing.current().buttonSpacing))
            ContinueButton(state = viewData.continueButton, onClick = onContinue)
            Spacer(modifier = Modifier.height(AppSpacing.current().bottomSpacing))
        }
    }
}

@Composable
private fun Title() {
    Text(
        modifier = Modifier.padding(horizontal = AppSpacing.current().edgePadding),
        text = stringResource(id = StringResources.meldaVio_please_add_your_home_address),
        style = AppSpacing.typography.heading.themed(),
        color = AppSpacing.colors.content.primary,
    )
}

@Composable
private fun ScrollableContent(
    modifier: Modifier,
    viewData: AddAddressSheetViewData,
    onAddressInput: (AddressFieldTag, String) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
    ) {
        AddressFields(viewData = viewData, onAddressInput = onAddressInput)
        // The error text appears below the fields only when errorMessage is non-null. When it is
        // null, nothing extra is rendered.
        viewData.errorMessage?.let {
            ErrorMessage(message = viewData.errorMessage!!)
        }
    }
}

@Composable
fun AddressFields(
    viewData: AddAddressSheetViewData,
    onAddressInput: (AddressFieldTag, String) -> Unit
) {
    // spacedBy inserts itemSpacing only between fields, so three fields get two gaps and an empty
    // list draws nothing.
    Column(
        verticalArrangement = Arrangement.spacedBy(AppSpacing.current().itemSpacing)
    ) {
        viewData.fields.forEach { field ->
            AddressField(state = field, onAddressInput = onAddressInput)
        }
    }
}

@Composable
private fun ErrorMessage(message: UiText) {
    Text(
        modifier = Modifier
            .padding(horizontal = AppSpacing.current().edgePadding)
            .fillMaxWidth(),
        text = message.localize(),
        style = AppSpacing.typography.body,
        color = AppSpacing.colors.content.status.error,
    )
}

@Composable
private fun ContinueButton(
    state: ContinueButtonState,
    onClick: () -> Unit,
) {
    // Enabled and loading flags are taken as they are from ContinueButtonState, and clicks go
    // unchanged to onContinue.
    PrimaryButton(
        text = stringResource(id = StringResources.hmiCore_continue),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppSpacing.current().edgePadding),
        isEnabled = state.isEnabled,
        isLoading = state.isLoading,
        onClick = onClick
    )
}

@Composable
private fun AddressField(
    state: AddressFieldState2,
    onAddressInput: (AddressFieldTag, String) -> Unit
) {
    // The focus manager is read here so that the Done key can clear focus from the field.
    val keyboardController = LocalFocusManager.current

    // This is a controlled field: it shows state.value, so typed text appears only after the
    // orchestrator publishes new state. A null hint becomes an empty string through orEmpty. Every
    // field shares the same test tag, uses Done as its IME action and has capitalization and
    // autocorrect turned off.
    VolvoInputField(
        modifier = Modifier
            .testTag("add_address_inputfield")
            .padding(horizontal = AppSpacing.current().edgePadding),
        text = state.label.localize(),
        value = state.value,
        hint = InputHint(state.hint?.localize().orEmpty()),
        isError = state.isError,
        isEnabled = state.isEnabled,
        keyboardOptions = KeyboardOptions.Default.copy(
            capitalization = KeyboardCapitalization.None,
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                keyboardController.clearFocus()
            }
        ),
        isFocused = state.isFocused,
        onValueChange = { input ->
            onAddressInput(state.tag, input)
        }
    )
}

@Composable
private fun CloseButton(onClose: () -> Unit) {
    // Because padding comes before clickable in the chain, the horizontal edgePadding is outside
    // the tap target. Only the icon area calls onClose, and it is announced with the Button role.
    IconButton(
        modifier = Modifier
            .padding(horizontal = AppSpacing.current().edgePadding)
            .clickable(role = Role.Button) { onClose() }
            .testTag("close_edit_window_btn"),
        icon = AppIcons.Close,
    )
}
