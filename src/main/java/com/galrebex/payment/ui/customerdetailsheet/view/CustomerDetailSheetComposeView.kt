package com.galrebex.payment.ui.customerdetailsheet.view

import resources.StringResources
import NC.resolveTextStyle
import OC.VolvoIcon
import theme.AppSpacing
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
import com.galrebex.payment.ui.customerdetailsheet.ConsentNavigation
import com.galrebex.payment.ui.customerdetailsheet.CustomerDetailSheetOrchestrator
import com.galrebex.torravan.inputs.input.VolvoInputField
import com.galrebex.torravan.utils.CarCalneToNavigation
import com.galrebex.torravan.utils.UiText
import com.galrebex.torravan.utils.testId
import cv.AddAddressSheetViewData
import cv.CustomerDetailInputData
import cv.SelectableCar
import com.galrebex.torravan.icons.VolvoIcons
import gC.close
import kC.TextComponent
import zC.ButtonComponent
import org.koin.core.scope.Scope

@Composable
fun Scope.CustomerDetailSheetComposeView() {
    // Both values are resolved from this Koin scope, so each must be declared in it; a missing
    // definition makes get throw during composition.
    CustomerDetailSheetComposeView(
        orchestrator = get<CustomerDetailSheetOrchestrator>(),
        viewData = get<ConsentNavigation.OrderHistoryViewData>(),
    )
}

@Composable
fun CustomerDetailSheetComposeView(
    orchestrator: CustomerDetailSheetOrchestrator,
    viewData: ConsentNavigation.OrderHistoryViewData,
) {
    // Recomposes the sheet on every new state emitted by the view data.
    val customerDetailSheetData by viewData.state.collectAsState()

    Content(
        data = customerDetailSheetData,
        onBackPressed = { orchestrator.onBackPressed() },
        onFirstNameChanged = orchestrator::onFirstNameChanged,
        onLastNameChanged = orchestrator::onLastNameChanged,
        onEmailChanged = orchestrator::onEmailChanged,
        onSaveClick = orchestrator::onSaveClick,
    )
}

@Composable
fun Content(
    data: AddAddressSheetViewData,
    onBackPressed: () -> Unit,
    onFirstNameChanged: (String) -> Unit,
    onLastNameChanged: (String) -> Unit,
    onEmailChanged: (String) -> Unit,
    onSaveClick: () -> Unit,
) {
    // Fills the sheet width and caps the height at the content's largest intrinsic height, so the
    // column below gets a bounded height for the weighted scroll area.
    Box(Modifier.fillMaxWidth().height(IntrinsicSize.Max)) {
        Column(Modifier.fillMaxWidth()) {
            Spacer(Modifier.height(AppSpacing.spacing.sectionGap))
            CloseButton(onClick = onBackPressed)
            Spacer(Modifier.height(AppSpacing.spacing.contentPadding))
            Title()
            Spacer(Modifier.height(AppSpacing.spacing.sectionGap))
            // weight(1f) is measured after the fixed rows, so only the input fields scroll while
            // the close button, title and save button stay in view.
            ScrollableContent(
                modifier = Modifier.weight(1f),
                data = data,
                onFirstNameChanged = onFirstNameChanged,
                onLastNameChanged = onLastNameChanged,
                onEmailChanged = onEmailChanged,
            )
            // The save button's size and style come from the view data. Its label is always the
            // fixed save string.
            SaveButton(
                selectedButton = data.saveButton,
                onClick = onSaveClick,
            )
            Spacer(Modifier.height(AppSpacing.spacing.bottomGap))
        }
    }
}

@Composable
fun CustomerDetail(
    data: AddAddressSheetViewData,
    onFirstNameChanged: (firstName: String) -> Unit,
    onLastNameChanged: (lastName: String) -> Unit,
    onEmailChanged: (email: String) -> Unit,
) {
    // The spacing applies between the fields and also before the error message.
    Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.spacing.inputGap)) {
        CustomerDetailInput(data.firstName, onFirstNameChanged)
        CustomerDetailInput(data.lastName, onLastNameChanged)
        CustomerDetailInput(data.email, onEmailChanged)
        // The error message is drawn below the last field only when one is set. Otherwise nothing
        // is added to the column.
        if (data.errorMessage != null) {
            data.errorMessage.ErrorMessage()
        }
    }
}

@Composable
fun CustomerDetailInput(
    input: CustomerDetailInputData,
    onValueChanged: (String) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    VolvoInputField(
        modifier = Modifier
            .testId("customer_detail_inputfield")
            .padding(horizontal = AppSpacing.spacing.contentPadding),
        label = input.label.value(),
        value = input.text,
        message = CarCalneToNavigation(input.errorMessage
            ?.value()
            .orEmpty()),
        highlightError = input.highlightError,
        enabled = input.enabled,
        singleLine = input.singleLine,
        keyboardOptions = KeyboardOptions.Default.copy(
            KeyboardCapitalization.None,
            false,
            KeyboardType.Email,
            ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                focusManager.clearFocus()
            },
        ),
        onValueChange = onValueChanged,
    )
}

@Composable
fun ScrollableContent(
    modifier: Modifier,
    data: AddAddressSheetViewData,
    onFirstNameChanged: (String) -> Unit,
    onLastNameChanged: (String) -> Unit,
    onEmailChanged: (String) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(state = rememberScrollState())
    ) {
        CustomerDetail(
            data = data,
            onFirstNameChanged = onFirstNameChanged,
            onLastNameChanged = onLastNameChanged,
            onEmailChanged = onEmailChanged,
        )
    }
}

@Composable
fun CloseButton(onClick: () -> Unit) {
    VolvoIcon(
        modifier = Modifier
            .padding(horizontal = AppSpacing.spacing.contentPadding)
            .clickable(role = Role.Button, onClick = { onClick() })
            .testId("close_edit_window_btn"),
        icon = VolvoIcons.close,
    )
}

@Composable
fun Title() {
    TextComponent(
        modifier = Modifier
            .padding(horizontal = AppSpacing.spacing.contentPadding),
        text = stringResource(StringResources.meldaVio_please_add_your_home_address),
        style = resolveTextStyle(AppSpacing.typography.title),
        color = AppSpacing.colors.text.primary,
    )
}

@Composable
fun SaveButton(
    selectedButton: SelectableCar,
    onClick: () -> Unit,
) {
    ButtonComponent(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppSpacing.spacing.contentPadding),
        text = stringResource(StringResources.hmiCore_save),
        size = selectedButton.size,
        style = selectedButton.style,
        onClick = onClick,
    )
}

@Composable
fun UiText.ErrorMessage() {
    val errorMessageText = value()
    TextComponent(
        modifier = Modifier
            .padding(horizontal = AppSpacing.spacing.contentPadding)
            .fillMaxWidth(),
        text = errorMessageText,
        style = AppSpacing.typography.caption,
        color = AppSpacing.colors.text.feedback.error,
    )
}
