/*
 * Builds the stateless quote screen for this insurance flow: a scrollable column of navigation
 * bar, mileage, add-ons, total price, terms and action buttons, placed inside a bottom-sheet
 * scaffold. The caller supplies the content through `VeldaNoUiState.DataState` and receives every
 * user action through the hoisted callbacks. One sheet state and one coroutine scope are created
 * here and shared by the scaffold and the declaration click, which expands the sheet. A preview
 * renders the screen with sample state and no-op callbacks.
 */
package com.galrebex.insurance.ui.veldano.view

import androidx.compose.foundation.isSystemInDarkTheme
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrebex.insurance.ui.components.ActionButtonsView
import com.galrebex.insurance.ui.components.InsuranceMarketBottomSheetScaffold
import com.galrebex.insurance.ui.components.TermsAndConditionsView
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import kotlinx.coroutines.launch
import resources.R
import state.VeldaNoUiState

/**
 * There are two separate exits: the navigation bar's back icon calls `onViewClosed`, while the
 * cancel button calls `onBackPressed`.
 */
@Composable
internal fun VeldaNoContentView(
    paddingValues: PaddingValues,
    data: VeldaNoUiState.DataState,
    onBackPressed: () -> Unit,
    onMileageSelected: (Int, String) -> Unit,
    onAddonSelected: (String, Boolean) -> Unit,
    onDocumentClicked: (String) -> Unit,
    onCheckDocumentsAgreementChanged: (Boolean) -> Unit,
    onConfirmOrderClicked: () -> Unit,
    onViewClosed: () -> Unit
) {
    // A remembered scope is needed because `expand()` is a suspend call, and it must be launched
    // from a plain click lambda.
    val scope = rememberCoroutineScope()
    // The sheet always starts collapsed and is opened only through the declaration click below.
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = BottomSheetState(BottomSheetValue.Collapsed, LocalDensity.current)
    )

    // When `data.sheetState` is null, the safe call passes a null sheet content, and the scaffold
    // receives the same scope used for expanding.
    InsuranceMarketBottomSheetScaffold(
        paddingValues = paddingValues,
        bottomSheetScaffoldState = bottomSheetScaffoldState,
        scope = scope,
        sheetContent = data.sheetState?.sheetContent,
        content = { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .verticalScroll(rememberScrollState())
            ) {
                VolvoNavigationBar(
                    title = stringResource(id = R.string.quote_page_title),
                    actionButtons = listOf(NavigationButton.backIcon(onViewClosed)),
                )
                // The mileage callback forwards an `Int` and a `String` unchanged to
                // `onMileageSelected`.
                MileageSection(
                    data = data.mileageInformation,
                    onClickMileage = onMileageSelected
                )
                Spacer(modifier = Modifier.height(VolvoTheme.spacing.size24))
                // Add-on toggles are reported as a `String` with a `Boolean` through
                // `onAddonSelected`.
                AddonsSection(
                    addons = data.addonInformation,
                    onClickAddon = onAddonSelected
                )
                Spacer(modifier = Modifier.height(VolvoTheme.spacing.size24))
                TotalPriceSection(priceUi = data.totalPriceItem)
                Spacer(modifier = Modifier.height(VolvoTheme.spacing.size24))
                // The same `data.sheetState` that fills the bottom sheet is also passed here as
                // `documents`, so the terms and the sheet draw from one source.
                TermsAndConditionsView(
                    message = data.termsAndConditions.message,
                    documents = data.sheetState,
                    agreementCheckBox = data.agreementCheckBoxInformation,
                    onCheckBoxChanged = onCheckDocumentsAgreementChanged,
                    onDocumentClicked = onDocumentClicked,
                    onDocumentDeclarationClicked = {
                        // Opens the bottom sheet that holds the declaration
                        scope.launch { bottomSheetScaffoldState.bottomSheetState.expand() }
                    }
                )
                Spacer(modifier = Modifier.height(VolvoTheme.spacing.size24))
                // The confirm button is enabled only while `data.isSelectedOrderValid` is true, so
                // invalid selections cannot call `onConfirmOrderClicked`.
                ActionButtonsView(
                    primaryButtonTitle = stringResource(id = R.string.quote_page_cta),
                    secondaryButtonTitle = stringResource(id = R.string.hmiCore_cancel),
                    primaryButtonIsEnabled = data.isSelectedOrderValid,
                    onPrimaryButtonClicked = onConfirmOrderClicked,
                    onSecondaryButtonClicked = onBackPressed
                )
            }
        }
    )
}

/**
 * The preview wraps the screen in `VolvoTheme` using the system dark-mode flag, and passes empty
 * lambdas, so taps in the preview do nothing.
 */
@PreviewDarkAndDay
@Composable
private fun VeldaNoContentViewPreview() {
    VolvoTheme(isSystemInDarkTheme()) {
        VeldaNoContentView(
            paddingValues = PaddingValues(0.dp),
            data = veldaNoUiState,
            onBackPressed = { },
            onMileageSelected = { _, _ -> },
            onAddonSelected = { _, _ -> },
            onDocumentClicked = { },
            onCheckDocumentsAgreementChanged = { },
            onConfirmOrderClicked = { },
            onViewClosed = { },
        )
    }
}
