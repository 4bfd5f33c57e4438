/*
 * Builds the insurance quote screen: a bottom-sheet scaffold wrapping one scrolling column with a
 * navigation bar, mileage choice, add-ons, total price, terms agreement and the confirm and cancel
 * buttons. All shown values come from the data snapshot, and every user action goes straight out
 * through a callback. The screen changes only when the caller supplies new data. The only state
 * kept here is the coroutine scope and the bottom-sheet state, which both the scaffold and the
 * terms market link use.
 */
package com.galrebex.insurance.ui.newcarsales.veldano.view

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.resources2.StringResourceIds
import resources.StringResources
import app.ui.theme.VolvoTheme
import com.galrebex.insurance.ui.components.ActionButtonsView
import com.galrebex.insurance.ui.components.ButtonLabel
import com.galrebex.insurance.ui.components.InsuranceMarketBottomSheetScaffold
import com.galrebex.insurance.ui.components.TermsAndConditionsViewWithAgreeButton
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import insurance.ui.InsuranceOrderUiState
import kotlinx.coroutines.launch

/**
 * The suppressions cover the nine parameters, one snapshot plus eight callbacks, and the long
 * single body that lays out every section in order.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
internal fun VeldaNoContentView(
    paddingValues: PaddingValues,
    data: InsuranceOrderUiState.Data,
    onCancelClicked: () -> Unit,
    onMileageSelected: (insuranceOption: Int, offerName: String) -> Unit,
    onAddonSelected: (String, Boolean) -> Unit,
    onDocumentClicked: (path: String) -> Unit,
    onCheckDocumentsAgreementChanged: (checked: Boolean) -> Unit,
    onConfirmOrderClicked: () -> Unit,
    onViewClosed: () -> Unit
) {
    // The bottom-sheet expand call suspends, so it needs this composition-bound scope. Coroutines
    // launched from it are cancelled when the view leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts collapsed, so market info stays hidden until the terms market link expands
    // it. This one state object goes to the scaffold and is also captured by onMarketClick, so
    // both act on the same sheet.
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
        rememberBottomSheetState(BottomSheetValue.Collapsed)
    )
    // When marketInfoUi is null, the country name passed on is null as well.
    InsuranceMarketBottomSheetScaffold(
        paddingValues = paddingValues,
        bottomSheetState = bottomSheetScaffoldState,
        coroutineScope = coroutineScope,
        marketCountryName = data.marketInfoUi?.countryName
    ) { scaffoldPaddingValues ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(scaffoldPaddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The navigation bar sits inside the scrolling column, so it scrolls away with the
            // content. Its back icon calls onViewClosed, which is a separate callback from the
            // cancel button's onCancelClicked.
            VolvoNavigationBar(
                actionButtons = listOf(NavigationButton.backIcon(onViewClosed)),
                title = StringResources.stringResource(StringResourceIds.quote_page_title)
            )
            // A pick only reports the option number and offer name upward. The highlighted choice
            // changes only once a new mileageSelectorUi arrives.
            MileageSection(
                mileageSelectorUi = data.mileageSelectorUi,
                onMileageSelected = onMileageSelected
            )
            // Each pair of sections is separated by the theme's large spacing, so the gaps stay
            // equal if the theme changes.
            Spacer(modifier = Modifier.height(VolvoTheme.spacing.large))
            AddonsSection(
                addonsSectionUi = data.addonsUi,
                onAddonSelected = onAddonSelected
            )
            Spacer(modifier = Modifier.height(VolvoTheme.spacing.large))
            // The total is shown as given. Selecting mileage or add-ons does not recompute it
            // here.
            TotalPriceSection(
                priceUi = data.totalPriceUi
            )
            Spacer(modifier = Modifier.height(VolvoTheme.spacing.large))
            // The market-link callback is remembered against the scope and sheet state, so
            // recompositions reuse the same lambda instance.
            TermsAndConditionsViewWithAgreeButton(
                documents = data.termsAndConditionsSectionUi.documents,
                marketInfo = data.marketInfoUi,
                checkDocumentsAgreement = data.isDocumentsAgreed,
                onCheckDocumentsAgreementChange = onCheckDocumentsAgreementChanged,
                onDocumentClick = onDocumentClicked,
                // The market link of the terms opens the market info sheet.
                onMarketClick = remember(coroutineScope, bottomSheetScaffoldState) {
                    {
                        // The launch returns at once, while expand() keeps running in the scope
                        // until the sheet has opened.
                        coroutineScope.launch {
                            bottomSheetScaffoldState.bottomSheetState.expand()
                        }
                    }
                }
            )
            Spacer(modifier = Modifier.height(VolvoTheme.spacing.large))
            ActionButtonsView(
                primaryButtonState = when (data.isConfirmOrderEnabled) {
                    true -> ButtonLabel.IconWithTextContent(StringResources.stringResource(StringResourceIds.quote_page_cta))
                    false -> ButtonLabel.TextContent(StringResources.stringResource(StringResourceIds.quote_page_cta))
                },
                secondaryButtonState = ButtonLabel.IconWithTextContent(StringResources.stringResource(StringResourceIds.hmiCore_cancel)),
                onPrimaryClicked = onConfirmOrderClicked,
                onSecondaryClicked = onCancelClicked
            )
        }
    }
}
