/*
 * Renders the insurance details screen for a loaded content state: a bottom sheet scaffold around
 * a vertically scrolling column with a header, a title block, a why-choose section, an optional
 * coverage section, terms and conditions, and a next button. The two collapsible sections do not
 * store their own expansion. The caller passes in the current flags and receives requested changes
 * through callbacks, so it must feed the new values back for a section to open or close. Only the
 * bottom sheet's open state is owned here, and it is expanded from a coroutine when the terms view
 * calls back.
 */
package com.galrebex.insurance.ui.insurancedetails.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.insurance.ui.R
import com.galrebex.insurance.ui.components.InsuranceMarketBottomSheetScaffold
import com.galrebex.insurance.ui.components.InsuranceText
import com.galrebex.insurance.ui.components.termsAndConditionsView
import com.galrebex.volvoappui.insurance.includedServicesList
import com.galrebex.volvoappui.offers.VolvoOfferHeaderView
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.datadisplay.tag.VolvoTag
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import insurancestate.InsuranceDetailsUiState
import kotlinx.coroutines.launch
import resources.StringResources

/**
 * The screen itself handles only the bottom sheet. Back navigation, document opening and the next
 * step are all passed out through the callbacks.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable internal fun InsuranceDetailsContentView(paddingValues:PaddingValues, data:InsuranceDetailsUiState.Content, volviaSectionExpanded:Boolean, coverageSectionExpanded:Boolean, onExpandVolviaSection:(Boolean)->Unit, onExpandCoverageSection:(Boolean)->Unit, onDocumentClicked:(String)->Unit, onBackPressed:()->Unit, onNextClicked:()->Unit) {
    // The scope is tied to this composable, so an expansion launched from it is cancelled if the
    // screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val density = LocalDensity.current
    // The state is wrapped in remember so the same BottomSheetState survives recomposition.
    // Without it, the sheet would snap back to collapsed each time. Density is read only at first
    // composition.
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = remember { BottomSheetState(BottomSheetValue.Collapsed, density) }
    )
    val documents = data.documents
    // When documents is null, the scaffold gets null sheet content, while the terms view below
    // still receives the null documents object.
    InsuranceMarketBottomSheetScaffold(
        paddingValues,
        bottomSheetScaffoldState,
        coroutineScope,
        documents?.bottomSheet
    ) { scaffoldPaddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(scaffoldPaddingValues)
                .verticalScroll(rememberScrollState())
        ) {
            VolvoOfferHeaderView(imageRes = R.drawable.insurance_header, onBackPressed = onBackPressed)
            Spacer(Modifier.height(VolvoTheme.spacing.small))
            InsuranceTitleSection()
            Spacer(Modifier.height(VolvoTheme.spacing.large))
            WhyChooseVolviaSection(volviaSectionExpanded, onExpandVolviaSection)
            Spacer(Modifier.height(VolvoTheme.spacing.small))
            // An empty coverage list hides the section completely, so coverageSectionExpanded then
            // has no visible effect. The spacer after it is still added.
            if (data.coverage.items.isNotEmpty()) {
                CoverageSection(data.coverage, coverageSectionExpanded, onExpandCoverageSection)
            }
            Spacer(Modifier.height(VolvoTheme.spacing.medium))
            // The trailing lambda opens the sheet. Because expand is a suspend call, it has to run
            // inside a launch in the remembered scope.
            termsAndConditionsView(data.termsAndConditions.text, data.documents, onDocumentClicked) {
                coroutineScope.launch { bottomSheetScaffoldState.bottomSheetState.expand() }
            }
            Spacer(Modifier.height(VolvoTheme.spacing.large))
            // The test tag lets UI tests find the button, and onNextClicked is forwarded
            // unchanged.
            volvoPrimaryButton(
                modifier = Modifier.semantics { testTag = "next_btn" },
                text = stringResource(StringResources.hmiCore_next),
                onClick = onNextClicked
            )
        }
    }
}

/**
 * The preview shows only the title section, inside the theme that follows the system dark setting,
 * because the full view needs a content state and callbacks.
 */
@Composable @Preview private fun InsuranceDetailsContentViewPreview() {
    VolvoAppTheme(isSystemInDarkTheme()) {
        InsuranceTitleSection()
    }
}

/**
 * Shows a fixed title block made of a pill tag, the header and secondary-coloured subheader text,
 * separated by theme spacing. It takes no data.
 */
@Composable private fun InsuranceTitleSection() {
    Spacer(Modifier.height(VolvoTheme.spacing.medium))
    VolvoTag(
        Modifier.padding(horizontal = VolvoTheme.spacing.horizontalMargin),
        stringResource(StringResources.pdp_volvia_pill_title)
    )
    Spacer(Modifier.height(VolvoTheme.spacing.small))
    VolvoSubHeader(
        Modifier.fillMaxWidth(),
        stringResource(StringResources.car_insurance_title),
        HeaderAlignment.Start
    )
    Spacer(Modifier.height(VolvoTheme.spacing.medium))
    InsuranceText(
        stringResource(StringResources.pdp_subheader),
        color = VolvoTheme.colors.text.secondary
    )
}

/**
 * Passes the section title, expansion flag and callback straight to includedServicesList. The
 * trailing content lambda is empty, so this wrapper adds no body of its own.
 */
@Composable private fun WhyChooseVolviaSection(expanded:Boolean, onExpandClicked:(Boolean)->Unit) {
    includedServicesList(
        Modifier.padding(horizontal = VolvoTheme.spacing.horizontalMargin),
        stringResource(StringResources.pdp_usp_section_title),
        expanded,
        onExpandClicked
    ) {}
}
