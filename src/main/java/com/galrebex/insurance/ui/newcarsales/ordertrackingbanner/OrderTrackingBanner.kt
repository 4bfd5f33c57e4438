/*
 * Shows one insurance banner card picked by the given InsuranceState, and lays out a bottom sheet
 * scaffold whose sheet hosts the share-personal-info component. CarInsuranceCard maps the state to
 * InsuranceCard, LoadingView or no UI at all. InsuranceCard wraps VolvoInformationCard with theme
 * padding and a fixed header image. OrderTrackingBottomSheetLayout gets its scaffold state and
 * coroutine scope from the caller, so the caller expands the sheet and the sheet's close action
 * collapses that same state.
 */
package com.galrebex.insurance.ui.newcarsales.ordertrackingbanner

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape

import app.insurance.InsuranceState
import app.resources.offer.OfferHeaderIds
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme
import app.ui.loading.LoadingIndicator

import com.galrebex.insurance.ui.newcarsales.shareinfo.SharePersonalInfoViewComponent
import com.galrebex.insurance.ui.newcarsales.shareinfo.SharePersonalInfoViewData
import androidx.compose.material.BottomSheetScaffold as VolvoBottomSheetScaffold
import com.galrebex.torravan.datadisplay.card.VolvoInformationCard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun CarInsuranceCard(
    bannerState: InsuranceState,
    onCheckOfferClicked: () -> Unit,
    onViewInsurancePolicyClicked: () -> Unit,
    openOfferView: () -> Unit
) {
    // Each state listed here maps to its own UI, and the strings are resolved during composition
    // for the current locale.
    when (bannerState) {
        InsuranceState.NoInsurance -> {
            // With no insurance, a click first runs onCheckOfferClicked and then openOfferView, so
            // the callback fires before the offer view opens.
            InsuranceCard(
                title = stringResource(id = StringResourceIds.car_insurance_title),
                body = stringResource(id = StringResourceIds.offer_box_no_insurance_body),
                cta = stringResource(id = StringResourceIds.offer_box_no_insurance_cta),
                onClick = { onCheckOfferClicked.invoke(); openOfferView() }
            )
        }

        // With insurance available, a click only calls onViewInsurancePolicyClicked; openOfferView
        // is not used on this path.
        InsuranceState.InsuranceAvailable ->
            InsuranceCard(
                title = stringResource(id = StringResourceIds.car_insurance_title),
                body = stringResource(id = StringResourceIds.offer_box_insurance_body),
                cta = stringResource(id = StringResourceIds.offer_box_insurance_cta),
                onClick = onViewInsurancePolicyClicked
            )

        InsuranceState.Loading ->
            LoadingView()

        // Disabled emits nothing, so the banner takes no space in the layout.
        InsuranceState.Disabled -> {}
    }
}

@Composable
fun InsuranceCard(
    title: String,
    body: String,
    cta: String,
    onClick: () -> Unit
) {
    // Start, end and bottom use contentPadding(), but top uses contentTopPadding, so the gap above
    // the card can differ from the other sides.
    VolvoInformationCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.dimensions().contentPadding(),
                top = VolvoTheme.dimensions().contentTopPadding,
                end = VolvoTheme.dimensions().contentPadding(),
                bottom = VolvoTheme.dimensions().contentPadding()
            ),
        imageRes = OfferHeaderIds.insurance_header,
        title = title,
        description = body,
        actionLabel = cta,
        onClick = onClick
    )
}

@Composable
fun LoadingView() {
    // The box fills the width and centres the indicator, so the loader sits where the card would
    // appear.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(all = VolvoTheme.dimensions().contentPadding()),
        contentAlignment = Alignment.Center
    ) {
        LoadingIndicator()
    }
}

@Composable
fun OrderTrackingBottomSheetLayout(
    paddingValues: PaddingValues,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    scope: CoroutineScope,
    displayOrderId: String,
    content: @Composable (PaddingValues) -> Unit,
) {
    // A peek height of zero hides a collapsed sheet completely, so it shows only when the caller
    // expands bottomSheetScaffoldState.
    val sheetPeekHeight = 0.dp

    // The outer paddingValues pad the whole scaffold, while content receives the scaffold's own
    // inner padding.
    VolvoBottomSheetScaffold(
        modifier = Modifier.padding(paddingValues),
        scaffoldState = bottomSheetScaffoldState,
        sheetContent = {
            SharePersonalInfoViewComponent(
                identifier = SharePersonalInfoViewData(
                    displayOrderId = displayOrderId
                )
            ) {
                // The sheet's close callback runs outside composition, so collapsing the sheet is
                // launched in the caller's scope. That scope must outlive the sheet.
                scope.launch {
                    // collapse() is a suspend call that animates the sheet down, which is why it
                    // needs a coroutine.
                    bottomSheetScaffoldState.bottomSheetState.collapse()
                }
            }
        },
        content = content,
        sheetShape = RoundedCornerShape(
            topStart = VolvoTheme.dimensions().sheetCornerRadius,
            topEnd = VolvoTheme.dimensions().sheetCornerRadius
        ),
        sheetPeekHeight = sheetPeekHeight,
    )
}
