/*
 * Renders the legal documents screen from a view state whose flows are collected as Compose state,
 * so any emission recomposes the affected parts. While loading, only a centered indicator is
 * shown. Otherwise a scrollable column shows a title and, once the documents object is non-null,
 * terms and privacy sections, plus CBV and subscription sections when their flags and lists allow.
 * Each list composable collects the documents flow again on its own and emits one row per
 * document, passing clicks to the matching orchestrator show method.
 */
package com.galrebex.settings.legal.ui.legaldocuments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.settings.legal.ui.legaldocuments.LegalDocumentsContract.LegalDocumentsViewState
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import headers.TitleText
import headers.VolvoSectionHeader
import app.ui.listheader.VolvoListHeader
import app.ui.loading.LoadingIndicator
import resources.R
import app.ui.theme.VolvoTheme

/**
 * Legal documents compose view.
 *
 * @param orchestrator Handles the selection of the listed documents
 * @param viewData The state object for rendering the view
 */
@Composable
internal fun LegalDocumentsComposeView(
    orchestrator: LegalDocumentsOrchestratorView,
    viewData: LegalDocumentsViewState,
) {
    // Passes both arguments through unchanged to the private implementation.
    LegalDocumentsCompose(orchestrator, viewData)
}

@Composable
private fun LegalDocumentsCompose(
    orchestrator: LegalDocumentsOrchestratorView,
    viewData: LegalDocumentsViewState,
) {
    // Each collectAsState here subscribes for as long as this composable stays in composition and
    // triggers recomposition on every new value.
    val isLoading = viewData.isLoading.collectAsState()
    val supportSubscriptionsTerms = viewData.supportsSubscriptionTerms.collectAsState()
    val supportsCbvTerms = viewData.supportsCbvTerms.collectAsState()
    val document =
        viewData.legalDocuments.collectAsState()

    if (isLoading.value) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxSize(),
        ) {
            LoadingIndicator()
        }
    } else {
        // The scroll state is remembered inside this branch, so switching back to loading drops it
        // and the list reopens at the top.
        VolvoScaffold(
            content = { innerPadding ->
                val scrollState = rememberScrollState()
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier =
                        Modifier
                            .padding(innerPadding)
                            .verticalScroll(scrollState),
                ) {
                    TitleText(text = stringResource(R.string.profile_legal_title))

                    // Only the whole documents object is checked, so the terms and privacy headers
                    // still appear when those lists are null or empty.
                    if (document.value != null) {
                        UpdatedTermsHeader()
                        TermsOfServices(orchestrator, viewData)
                        PrivacyNoticesHeader()
                        PrivacyNotices(orchestrator, viewData)

                        // Both the support flag and a non-empty list are required; for example, a
                        // true flag with an empty cbvTerms list shows no CBV header or rows.
                        if (supportsCbvTerms.value && !document.value?.cbvTerms.isNullOrEmpty()) {
                            CbvTermsHeader()
                            CbvTermsList(orchestrator, viewData)
                        }

                        // Same two-part gate as the CBV section, applied to the subscription flag
                        // and list.
                        if (supportSubscriptionsTerms.value &&
                            !document.value?.subscriptionTerms.isNullOrEmpty()
                        ) {
                            SubscriptionTermsHeader()
                            SubscriptionTermsList(orchestrator, viewData)
                        }
                    }
                }
            },
        )
    }
}

@Composable
private fun UpdatedTermsHeader() {
    VolvoListHeader(
        headerText = stringResource(id = R.string.profile_listheader_terms),
        showDivider = true,
    )
}

@Composable
private fun PrivacyNoticesHeader() {
    VolvoListHeader(
        modifier = Modifier.padding(top = VolvoTheme.spacing.listHeaderTop),
        headerText = stringResource(id = R.string.profile_listheader_privacy_notices),
        showDivider = true,
    )
}

@Composable
private fun CbvTermsHeader() {
    VolvoSectionHeader(
        modifier = Modifier.padding(top = VolvoTheme.spacing.sectionHeaderTop),
        text = stringResource(id = R.string.profile_subscriptions_cbv_title),
    )
}

@Composable
private fun SubscriptionTermsHeader() {
    VolvoSectionHeader(
        modifier = Modifier.padding(top = VolvoTheme.spacing.sectionHeaderTop),
        text = stringResource(id = R.string.meldaVio_subscriptions_header),
    )
}

@Composable
private fun SubscriptionTermsItemHeader(title: String) {
    VolvoListHeader(
        modifier = Modifier.padding(top = VolvoTheme.spacing.listHeaderTop),
        headerText = title,
        showDivider = true,
    )
}

/**
 * Same padded, divided list header as the subscription item header, used here for each CBV order
 * group.
 */
@Composable
fun CbvOrderTermsHeader(title: String) {
    VolvoListHeader(
        modifier = Modifier.padding(top = VolvoTheme.spacing.listHeaderTop),
        headerText = title,
        showDivider = true,
    )
}

@Composable
private fun TermsOfServices(
    orchestrator: LegalDocumentsOrchestratorView,
    viewData: LegalDocumentsViewState,
) {
    // This collects with an explicit null initial value, so on its first composition this section
    // renders no rows until the collector delivers the current value.
    val document = viewData.legalDocuments.collectAsState(initial = null)

    document.value?.termsAndConditions?.forEach {
        // For documents A, B, C, rows A and B get a divider and C does not.
        VolvoSecondaryListItemOneRow(
            primaryText = it.documentName,
            showDivider = it !=
                document.value?.termsAndConditions?.last(),
            onClick = {
                orchestrator.showTermsAndConditions(it)
            },
        )
    }
}

@Composable
private fun PrivacyNotices(
    orchestrator: LegalDocumentsOrchestratorView,
    viewData: LegalDocumentsViewState,
) {
    val document = viewData.legalDocuments.collectAsState()

    // Null privacyNotices render nothing; the header above is still shown.
    document.value?.privacyNotices?.forEach {
        VolvoSecondaryListItemOneRow(
            primaryText = it.documentName,
            showDivider = it !=
                document.value?.privacyNotices?.last(),
            onClick = {
                orchestrator.showPrivacyNotice(it)
            },
        )
    }
}

@Composable
private fun SubscriptionTermsList(
    orchestrator: LegalDocumentsOrchestratorView,
    viewData: LegalDocumentsViewState,
) {
    val document = viewData.legalDocuments.collectAsState()

    // Each subscription term becomes its own titled group, with its documents listed beneath it.
    document.value?.subscriptionTerms?.forEach { subscriptionTerm ->
        SubscriptionTermsItemHeader(
            title = subscriptionTerm.title,
        )
        subscriptionTerm.subscriptionTermsDocuments.forEach {
            VolvoSecondaryListItemOneRow(
                primaryText = it.documentName,
                showDivider = it != subscriptionTerm.subscriptionTermsDocuments.last(),
                onClick = {
                    orchestrator.showSubscriptionTerms(it)
                },
            )
        }
    }
}

@Composable
private fun CbvTermsList(
    orchestrator: LegalDocumentsOrchestratorView,
    viewData: LegalDocumentsViewState,
) {
    val document = viewData.legalDocuments.collectAsState()

    // Each CBV order gets a header built from a format string that takes the order's display id as
    // its argument.
    document.value?.cbvTerms?.forEach { cbvOrderTerm ->
        CbvOrderTermsHeader(
            title = stringResource(R.string.termsAndConditions_order_id, cbvOrderTerm.displayOrderId),
        )
        cbvOrderTerm.cbvTermsDocuments.forEach {
            VolvoSecondaryListItemOneRow(
                primaryText = it.documentName,
                showDivider = it != cbvOrderTerm.cbvTermsDocuments.last(),
                onClick = {
                    orchestrator.showCbvTerms(it)
                },
            )
        }
    }
}
