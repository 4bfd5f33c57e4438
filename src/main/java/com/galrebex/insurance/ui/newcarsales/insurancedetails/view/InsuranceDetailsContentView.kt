/*
 * Renders the insurance details screen from a loaded UI state inside a market bottom-sheet
 * scaffold, beneath an offer header with a back button. The two collapsible sections keep no state
 * of their own. The caller passes each expanded flag in and gets toggle requests back through
 * callbacks. A coroutine scope and a sheet state are remembered here and shared, so the terms
 * view's market link can expand the same sheet the scaffold shows. From top to bottom, the content
 * stacks a title block, selling points, an optional coverage section, terms, and a next button.
 */
package com.galrebex.insurance.ui.newcarsales.insurancedetails.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.insurance.details.InsuranceDetailsUiState
import app.offers.VolvoOfferHeaderView
import app.resources.offer.OfferHeaderIds
import app.resources2.StringResourceIds
import app.tag.VolvoTag
import app.ui.theme.VolvoTheme
import com.galrebex.insurance.ui.components.InsuranceMarketBottomSheetScaffold
import com.galrebex.insurance.ui.components.InsuranceText
import com.galrebex.insurance.ui.components.TermsAndConditionsView
import com.galrebex.insurance.ui.components.SellingPointsView
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.VolvoHeader
import kotlinx.coroutines.launch
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton

/**
 * Expansion is driven only by volviaExpanded and coverageExpanded. A toggle just calls the
 * matching callback, so a section changes only if the caller feeds the new value back in.
 */
@Composable
internal fun InsuranceDetailsContentView(
    paddingValues: PaddingValues,
    data: InsuranceDetailsUiState.Data,
    volviaExpanded: Boolean,
    coverageExpanded: Boolean,
    onExpandVolviaSection : (expand : Boolean) -> Unit,
    onExpandCoverageSection : (expand: Boolean) -> Unit,
    onDocumentClicked: (url: String) -> Unit,
    onBackPressed: () -> Unit,
    onNextClicked : () -> Unit
){

    // The scope is tied to this composition, so a sheet expansion launched from it is cancelled if
    // the view leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts collapsed. This one remembered state object goes to the scaffold and is
    // also used by onMarketClick, so both act on the sheet that is displayed.
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)
    )

    // The country name is null whenever marketInfoUi is null.
    InsuranceMarketBottomSheetScaffold(
        paddingValues = paddingValues,
        bottomSheetState = bottomSheetScaffoldState,
        coroutineScope = coroutineScope,
        marketCountryName = data.marketInfoUi?.countryName) { scaffoldPaddingValues ->
        VolvoOfferHeaderView(
            imageRes = OfferHeaderIds.insurance_header,
            hasBackButton = true,
            onBackClick = {
                onBackPressed()
            }
        ) {
            // The scaffold receives paddingValues, then hands its own padding to this lambda.
            // Applying it here keeps the column inside the area the scaffold leaves for content.
            Column(modifier = Modifier.fillMaxSize()
                .padding(scaffoldPaddingValues)) {

                Spacer(modifier = Modifier.height(height = VolvoTheme.spacing.small))

                InsuranceTitleSection()

                Spacer(modifier = Modifier.height(height =VolvoTheme.spacing.xLarge))

                // The bullets are always these three fixed strings. The expand request is passed
                // through unchanged.
                SellingPointsView(
                    title = stringResource(id = StringResourceIds.pdp_usp_section_title),
                    bullets = listOf(
                        stringResource(id = StringResourceIds.pdp_usp_section_pt_1),
                        stringResource(id = StringResourceIds.pdp_usp_section_pt_2),
                        stringResource(id = StringResourceIds.pdp_usp_section_pt_3)
                    ),
                    expanded = volviaExpanded,
                    onExpandClicked = { it ->
                        onExpandVolviaSection(it)
                    })

                Spacer(modifier = Modifier.height(height =VolvoTheme.spacing.small))

                // With no coverage items, the section is skipped, but the spacers around it still
                // render. The gap between selling points and terms is then small plus medium.
                if(data.coverageSectionUi.items.isNotEmpty()){
                    CoverageSection(coverageSectionUi = data.coverageSectionUi,
                        expanded = coverageExpanded ,
                        onExpandClicked = {
                            onExpandCoverageSection(it)
                        })
                }

                Spacer(modifier = Modifier.height(height =VolvoTheme.spacing.medium))

                // A document click forwards its URL unchanged to onDocumentClicked. The market
                // info passed here is the same value whose country name the scaffold shows.
                TermsAndConditionsView(
                    documents = data.termsAndConditionsSectionUi.documents,
                    marketInfo = data.marketInfoUi,
                    // The market link opens the market info sheet.
                    onMarketClick = {
                        // Expanding the sheet suspends, so it runs in the composition's scope
                        coroutineScope.launch {
                            bottomSheetScaffoldState.bottomSheetState.expand()
                        }
                    },
                    onDocumentClick = {url ->
                        onDocumentClicked(url)
                    })

                Spacer(modifier = Modifier.height(height = VolvoTheme.spacing.xLarge))

                // The "next_btn" string is the identifier attached to this button. Anything that
                // locates the button by it must be changed with it.
                volvoPrimaryButton(
                    modifier = Modifier.withTestTagAsResourceId(id = "next_btn"),
                    text = stringResource(id = StringResourceIds.hmiCore_next),
                    onClick = {
                        onNextClicked()
                    })
            }
        }
    }
}

/**
 * Emits its children straight into the caller's layout without a container of its own. Vertical
 * stacking therefore depends on being called from the Column above.
 */
@Composable
internal fun InsuranceTitleSection(
){
    // Combined with the caller's small spacer, the gap above the tag is small plus medium.
    Spacer(modifier = Modifier.height(height = VolvoTheme.spacing.medium))
    VolvoTag(modifier = Modifier.padding(horizontal = VolvoTheme.spacing.large),
        label = stringResource(id = StringResourceIds.pdp_volvia_pill_title))
    Spacer(modifier = Modifier.height(height = VolvoTheme.spacing.small))

    VolvoHeader(
        header = stringResource(id = StringResourceIds.car_insurance_title),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = VolvoTheme.spacing.large),
    )
    Spacer(modifier = Modifier.height(height = VolvoTheme.spacing.medium))
    // Unlike the tag and header, no horizontal padding is applied here. The subheader gets the
    // secondary text colour.
    InsuranceText(
        text = stringResource(id = StringResourceIds.pdp_subheader),
        color = VolvoTheme.colors.text.secondary,
    )
}
