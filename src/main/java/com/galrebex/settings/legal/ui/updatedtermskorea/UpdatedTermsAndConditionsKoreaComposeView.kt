/*
 * Shows the Korea consent screen from TermsAndConditionsViewData: documents, agreement flags and
 * expand flags are collected as state, and user taps write straight back into those same mutable
 * flows. The orchestrator is called only for back, for opening a document, and for Continue with
 * the collected consent documents. The accept-all checkbox and the Continue button both follow
 * requiredConsentsState, and its result is also copied into continueEnabled. The terms and
 * location rows appear only when their documents are present, while the personal data and
 * cross-border rows always appear.
 */
package com.galrebex.settings.legal.ui.updatedtermskorea

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.checkboxui.VolvoCheckbox
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.settings.legal.ui.updatedtermskorea.TermsAndConditionsContract.TermsAndConditionsViewData
import com.galrebex.settings.legal.ui.updatedtermskorea.view.CrossBorderSubRow
import com.galrebex.settings.legal.ui.updatedtermskorea.view.ExpandableCheckboxRow
import com.galrebex.settings.legal.ui.updatedtermskorea.view.PersonalDataCollectionSubRow
import com.galrebex.torravan.inputs.checkbox.CheckboxStatus
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.volvoappui.text.LinkText
import com.galrebex.volvoappui.text.LinkTextData
import headers.VolvoPageHeader
import org.koin.core.scope.Scope
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton

/**
 * The screen of a destination scope: orchestrator and view data are resolved from [internalKoinScope].
 */
@Composable
fun AnimatedVisibilityScope.UpdatedTermsAndConditionsKoreaComposeView(internalKoinScope: Scope) {
    // Resolves both from the Koin scope by type. The types are inferred from the inner overload's
    // parameters, UpdatedTermsAndConditionsKoreaViewOrchestrator and TermsAndConditionsViewData,
    // so each must be declared in that scope.
    UpdatedTermsAndConditionsKoreaComposeView(
        orchestrator = internalKoinScope.get(),
        viewData = internalKoinScope.get(),
    )
}

/**
 * The four required consents (terms of services, location based services when the documents hold
 * one, personal data collection, cross-border transfer) each have a checkbox and a "read more" text
 * that toggles their details; Continue is enabled once all of them are agreed.
 */
@Composable
internal fun UpdatedTermsAndConditionsKoreaComposeView(
    orchestrator: UpdatedTermsAndConditionsKoreaViewOrchestrator,
    viewData: TermsAndConditionsViewData,
) {
    // Each flow is collected as Compose state, so any change, including the writes made by the
    // taps below, recomposes the screen.
    val consentDocuments by viewData.consentDocuments.collectAsState()
    val termsDocument by viewData.termsServicesDocument.collectAsState()
    val locationDocument by viewData.locationDocument.collectAsState()
    val privacyDocument by viewData.privacyDocument.collectAsState()
    val termsAgreed by viewData.termsAgreed.collectAsState()
    val serviceAgreed by viewData.serviceAgreed.collectAsState()
    val lbsAgreed by viewData.lbsAgreed.collectAsState()
    val privacyAgreed by viewData.privacyAgreed.collectAsState()
    // These four hold whether a row's details are expanded, not whether it is agreed:
    // servicesChecked is for terms, locationChecked for location, privacyChecked for personal data
    // and lbsChecked for cross-border.
    val servicesExpanded by viewData.servicesChecked.collectAsState()
    val locationExpanded by viewData.locationChecked.collectAsState()
    val privacyExpanded by viewData.privacyChecked.collectAsState()
    val lbsExpanded by viewData.lbsChecked.collectAsState()
    // NONE is used until requiredConsentsState first emits, so accept-all starts unchecked and
    // Continue starts disabled.
    val requiredState by viewData.requiredConsentsState.collectAsState(RequiredConsentsCheckedState.NONE)
    val allAgreed = requiredState == RequiredConsentsCheckedState.ALL
    // Runs on every composition, so continueEnabled tracks the requiredState currently shown. It
    // is written here, during composition, rather than in a tap handler.
    viewData.continueEnabled.value = allAgreed

    // Only the back icon is set, and it calls orchestrator.onBackPressed.
    VolvoScaffold(
        topBar = {
            VolvoNavigationBar(
                navigationButton = NavigationButton.backIcon(orchestrator::onBackPressed),
            )
        },
    ) {
        // Scrolls vertically so that expanded rows which overflow the screen stay reachable;
        // rememberScrollState keeps the position across recompositions.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            VolvoPageHeader(
                modifier = Modifier.padding(top = VolvoTheme.spacing.stack3XSmall),
                text = stringResource(StringResourceIds.updatedTermsKorea_korea_consent_title),
                type = PageHeaderType.Type24,
            )
            volvoText(
                modifier = Modifier.padding(
                    horizontal = VolvoTheme.spacing.insetSquish,
                    vertical = VolvoTheme.spacing.stackSmall,
                ),
                text = stringResource(StringResourceIds.updatedTermsKorea_commonNotice),
                color = VolvoTheme.color.foreground.primary,
                style = VolvoTheme.typography.base,
            )
            // Accept all: checks every required consent, or clears them all once all are checked.
            VolvoCheckbox(
                modifier = Modifier.padding(horizontal = VolvoTheme.spacing.insetSquish),
                text = stringResource(StringResourceIds.updatedTermsKorea_checkbox_acceptAll_title),
                status = when (requiredState) {
                    // Indeterminate for SOME. A tap from SOME takes the !allAgreed branch and sets
                    // all four agreement flags to true, so accept-all clears them only from ALL.
                    RequiredConsentsCheckedState.ALL -> CheckboxStatus.Checked
                    RequiredConsentsCheckedState.SOME -> CheckboxStatus.Indeterminate
                    RequiredConsentsCheckedState.NONE -> CheckboxStatus.Unchecked
                },
                onChange = {
                    val agree = !allAgreed
                    viewData.termsAgreed.value = agree
                    viewData.serviceAgreed.value = agree
                    viewData.lbsAgreed.value = agree
                    viewData.privacyAgreed.value = agree
                },
            )
            volvoText(
                modifier = Modifier.padding(horizontal = VolvoTheme.spacing.insetSquish),
                text = stringResource(StringResourceIds.updatedTermsKorea_checkbox_acceptAll_info),
                color = VolvoTheme.color.foreground.secondary,
                style = VolvoTheme.typography.base,
            )

            // Terms row, shown only when a terms document is loaded. Agreement is stored in
            // termsAgreed and expansion in servicesChecked, and its link is named after the
            // document and calls onTermsClicked.
            termsDocument?.let { document ->
                ExpandableCheckboxRow(
                    primaryText = document.documentName,
                    isExpanded = servicesExpanded,
                    onReadMoreClicked = { viewData.servicesChecked.value = !servicesExpanded },
                    checked = termsAgreed,
                    onChecked = { viewData.termsAgreed.value = it },
                ) {
                    DocumentLink(document.documentName) { orchestrator.onTermsClicked(document) }
                }
            }
            // Location row, shown only when a location document is loaded. Agreement is stored in
            // serviceAgreed and expansion in locationChecked, and its link calls
            // onTermsLinkClicked with the document.
            locationDocument?.let { document ->
                ExpandableCheckboxRow(
                    primaryText = stringResource(StringResourceIds.updatedTermsKorea_location_terms_and_condiitions),
                    isExpanded = locationExpanded,
                    onReadMoreClicked = { viewData.locationChecked.value = !locationExpanded },
                    checked = serviceAgreed,
                    onChecked = { viewData.serviceAgreed.value = it },
                ) {
                    DocumentLink(document.documentName) { orchestrator.onTermsLinkClicked(document) }
                }
            }
            // Always shown. When expanded it lists the personal data functions, and it adds the
            // privacy notice link only if privacyDocument is non-null.
            ExpandableCheckboxRow(
                primaryText = stringResource(StringResourceIds.updatedTermsKorea_personalData_title),
                isExpanded = privacyExpanded,
                onReadMoreClicked = { viewData.privacyChecked.value = !privacyExpanded },
                checked = privacyAgreed,
                onChecked = { viewData.privacyAgreed.value = it },
            ) {
                // The five function entries come first, then the notice link.
                PersonalDataCollection()
                privacyDocument?.let { document ->
                    DocumentLink(stringResource(StringResourceIds.updatedTermsKorea_privacyNoticeLink)) {
                        // Passes the privacy document, not the link text, to the orchestrator.
                        orchestrator.onPrivacyNoticeClicked(document)
                    }
                }
            }
            // Always shown; agreement is stored in lbsAgreed and expansion in lbsChecked.
            ExpandableCheckboxRow(
                primaryText = stringResource(StringResourceIds.updatedTermsKorea_crossBorder_title),
                isExpanded = lbsExpanded,
                onReadMoreClicked = { viewData.lbsChecked.value = !lbsExpanded },
                checked = lbsAgreed,
                onChecked = { viewData.lbsAgreed.value = it },
            ) {
                // Cross-border details come from CrossBorderSubRow, with the same side padding as
                // the other texts.
                CrossBorderSubRow(modifier = Modifier.padding(horizontal = VolvoTheme.spacing.insetSquish))
            }

            // Enabled only when requiredState is ALL; passes the consent documents as collected in
            // this composition.
            volvoPrimaryButton(
                text = stringResource(StringResourceIds.updatedTerms_continue),
                enabled = allAgreed,
                onClick = { orchestrator.onContinueClicked(legalConsentDocuments = consentDocuments) },
            )
        }
    }
}

/**
 * One LinkText with a single LinkTextData entry that carries the caller's text and onClick.
 */
@Composable
private fun DocumentLink(text: String, onClick: () -> Unit) {
    LinkText(
        linkTextData = listOf(LinkTextData(text, "link", "link", onClick)),
        modifier = Modifier.padding(
            horizontal = VolvoTheme.spacing.insetSquish,
            vertical = VolvoTheme.spacing.stackXSmall,
        ),
    )
}

/** One row per function that collects personal data, each with its own "read more". */
@Composable
private fun PersonalDataCollection() {
    // Each array holds one function's title, items, purpose and retention string IDs, in the order
    // the destructuring below reads them.
    val rows = listOf(
        arrayOf(
            StringResourceIds.updatedTermsKorea_personalData_remote_function,
            StringResourceIds.updatedTermsKorea_personalData_remote_items,
            StringResourceIds.updatedTermsKorea_personalData_remote_purpose,
            StringResourceIds.updatedTermsKorea_personalData_remote_retention,
        ),
        arrayOf(
            StringResourceIds.updatedTermsKorea_personalData_journal_function,
            StringResourceIds.updatedTermsKorea_personalData_journal_items,
            StringResourceIds.updatedTermsKorea_personalData_journal_purpose,
            StringResourceIds.updatedTermsKorea_personalData_journal_retention,
        ),
        arrayOf(
            StringResourceIds.updatedTermsKorea_personalData_analytics_function,
            StringResourceIds.updatedTermsKorea_personalData_analytics_items,
            StringResourceIds.updatedTermsKorea_personalData_analytics_purpose,
            StringResourceIds.updatedTermsKorea_personalData_analytics_retention,
        ),
        arrayOf(
            StringResourceIds.updatedTermsKorea_personalData_feedback_function,
            StringResourceIds.updatedTermsKorea_personalData_feedback_items,
            StringResourceIds.updatedTermsKorea_personalData_feedback_purpose,
            StringResourceIds.updatedTermsKorea_personalData_feedback_retention,
        ),
        arrayOf(
            StringResourceIds.updatedTermsKorea_personalData_research_function,
            StringResourceIds.updatedTermsKorea_personalData_research_items,
            StringResourceIds.updatedTermsKorea_personalData_research_purpose,
            StringResourceIds.updatedTermsKorea_personalData_research_retention,
        ),
    )
    // One sub-row per array, in list order: remote, journal, analytics, feedback, research.
    Column {
        // Array destructuring uses component1 to component4, so every array needs at least four
        // entries; any extra entries would be ignored.
        rows.forEach { (title, items, purpose, retention) ->
            val expanded = remember(title) { mutableStateOf(false) }
            // Expansion lives in remembered local state keyed by title, not in the view data, so
            // each row toggles on its own and resets when this content leaves composition.
            PersonalDataCollectionSubRow(
                title = title,
                items = items,
                purpose = purpose,
                retention = retention,
                isExpanded = expanded.value,
                onReadMoreClicked = { expanded.value = !expanded.value },
            )
        }
    }
}
