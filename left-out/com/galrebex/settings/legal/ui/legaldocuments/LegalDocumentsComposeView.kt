/*
 * Renders a scrollable legal-documents screen in Compose from a view-data object made of state
 * flows, and passes every row tap to an orchestrator. The top-level composable reads a loading
 * flag, two section flags and a nullable document bundle. While loading it shows only a progress
 * indicator. Otherwise it shows a scaffolded column with a subheader and, once documents exist,
 * fixed sections in this order: terms, privacy notices, then the optional order and subscription
 * groups. Each list composable collects the document flow itself and draws one row per document. A
 * preview feeds sample data and a no-op orchestrator into the same layout, and the public entry
 * point delegates straight to it.
 */
package com.galrebex.settings.legal.ui.legaldocuments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.settings.legal.domain.termsandconditions.entity.CbvOrderTerms
import com.galrebex.settings.legal.domain.termsandconditions.entity.CbvTermsDocument
import com.galrebex.settings.legal.domain.termsandconditions.entity.CbvTermsDocumentType
import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalDocuments
import com.galrebex.settings.legal.domain.termsandconditions.entity.PrivacyNoticeDocument
import com.galrebex.settings.legal.domain.termsandconditions.entity.PrivacyNoticeDocumentType
import com.galrebex.settings.legal.domain.termsandconditions.entity.SubscriptionTerms
import com.galrebex.settings.legal.domain.termsandconditions.entity.SubscriptionTermsDocument
import com.galrebex.settings.legal.domain.termsandconditions.entity.TermsAndConditionsDocument
import com.galrebex.settings.legal.domain.termsandconditions.entity.TermsAndConditionsDocumentType
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.datadisplay.listheader.VolvoListHeader
import com.galrebex.torravan.feedback.progress.VolvoProgress
import com.galrebex.torravan.navigation.headers.VolvoSectionHeader
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import resources.StringResources

/**
 * Privacy section header, marked as a first header; unlike the terms header it adds the theme's
 * list-header top padding, which separates it from the terms rows above it.
 */
@Composable
private fun PrivacyNoticesHeader() {
    VolvoListHeader(
        modifier = Modifier.padding(top = VolvoTheme.spacing.listHeaderTop),
        header = stringResource(StringResources.profile_listheader_privacy_notices),
        isFirstHeader = true,
    )
}

/**
 * Draws one row per privacy notice in the current bundle, or nothing while the bundle is null.
 * collectAsState() with no argument is the StateFlow overload, so it reads the flow's current
 * value straight away.
 */
@Composable
private fun PrivacyNotices(
    orchestrator: LegalDocumentsOrchestrator,
    viewData: LegalDocumentsContract.LegalDocumentsViewData,
) {
    val state by viewData.legalDocuments.collectAsState()
    // hasDivider is false only for a notice equal to the list's last element, so the final row has
    // no divider; because the check uses equals, an earlier notice equal to the last one also
    // loses its divider. last() runs only inside forEach, so an empty list draws nothing and never
    // calls it.
    state?.let { documents ->
        documents.privacyNotices.forEach { privacyNotice ->
            VolvoSecondaryListItemOneRow(
                privacyNotice.documentName,
                hasDivider = privacyNotice != documents.privacyNotices.last(),
            ) {
                // A tap hands that exact notice to the orchestrator; this composable does no
                // navigation of its own.
                orchestrator.onPrivacyNoticeClick(privacyNotice)
            }
        }
    }
}

/**
 * Terms header with no extra top padding, because it is the first section under the subheader.
 */
@Composable
private fun UpdatedTermsHeader() {
    VolvoListHeader(
        header = stringResource(StringResources.profile_listheader_terms),
        isFirstHeader = true,
    )
}

/**
 * Draws one row per terms document, with the same divider rule as the privacy list.
 */
@Composable
private fun TermsOfServices(
    orchestrator: LegalDocumentsOrchestrator,
    viewData: LegalDocumentsContract.LegalDocumentsViewData,
) {
    // Unlike the other lists, this uses the Flow overload with an initial null, so the first
    // composition can show no rows until the value is collected.
    val state by viewData.legalDocuments.collectAsState(null)
    state?.let { legalDocuments ->
        legalDocuments.termsAndConditions.forEach { termsAndConditions ->
            VolvoSecondaryListItemOneRow(
                termsAndConditions.documentName,
                hasDivider = termsAndConditions != legalDocuments.termsAndConditions.last(),
            ) {
                // A tap passes the tapped terms document to the orchestrator.
                orchestrator.onTermsClick(termsAndConditions)
            }
        }
    }
}

/**
 * Header for one subscription group; it shows the group's title text exactly as given, with
 * list-header top padding.
 */
@Composable
private fun SubscriptionTermsItemHeader(title: String) {
    VolvoListHeader(
        header = title,
        isFirstHeader = true,
        modifier = Modifier.padding(top = VolvoTheme.spacing.listHeaderTop),
    )
}

/**
 * Renders subscription terms as groups: for each group, a header with its title, then one row per
 * document in that group.
 */
@Composable
private fun SubscriptionTermsList(
    orchestrator: LegalDocumentsOrchestrator,
    viewData: LegalDocumentsContract.LegalDocumentsViewData,
) {
    val state by viewData.legalDocuments.collectAsState()
    state?.let { legalDocuments ->
        legalDocuments.subscriptionTerms.forEach { term ->
            SubscriptionTermsItemHeader(term.title)
            // The divider check compares against this group's own last document, so every group
            // ends without a divider, not only the final group.
            term.subscriptionTermsDocuments.forEach { subscriptionTermsDocument ->
                VolvoSecondaryListItemOneRow(
                    primaryText = subscriptionTermsDocument.documentName,
                    hasDivider = subscriptionTermsDocument != term.subscriptionTermsDocuments.last(),
                ) {
                    // A tap forwards the document itself, not its group, to the orchestrator.
                    orchestrator.onSubscriptionTermsClick(subscriptionTermsDocument)
                }
            }
        }
    }
}

/**
 * Section title for the subscription groups, padded with the theme's section-header spacing.
 */
@Composable
private fun SubscriptionTermsHeader() {
    VolvoSectionHeader(
        title = stringResource(StringResources.meldaVio_subscriptions_header),
        modifier = Modifier.padding(top = VolvoTheme.spacing.sectionHeaderTop),
    )
}

/**
 * Renders one block per order: a header from the order-id string resource formatted with
 * displayOrderId, then that order's documents as rows. With the preview data, one order holding
 * five documents gives one header and five rows, with dividers on the first four.
 */
@Composable
private fun CbvTermsList(
    orchestrator: LegalDocumentsOrchestrator,
    viewData: LegalDocumentsContract.LegalDocumentsViewData,
) {
    val state by viewData.legalDocuments.collectAsState()
    state?.let { legalDocuments ->
        legalDocuments.cbvTerms.forEach { cbvOrderTerms ->
            CbvOrderTermsHeader(
                stringResource(StringResources.termsAndConditions_order_id, cbvOrderTerms.displayOrderId),
            )
            cbvOrderTerms.cbvTermsDocuments.forEach { cbvTermsDocument ->
                VolvoSecondaryListItemOneRow(
                    cbvTermsDocument.documentName,
                    hasDivider = cbvTermsDocument != cbvOrderTerms.cbvTermsDocuments.last(),
                ) {
                    // A tap passes the tapped document to the orchestrator.
                    orchestrator.onCbvTermsClick(cbvTermsDocument)
                }
            }
        }
    }
}

/**
 * Section title shown above all order blocks, padded with section-header spacing.
 */
@Composable
private fun CbvTermsHeader() {
    VolvoSectionHeader(
        title = stringResource(StringResources.profile_subscriptions_cbv_title),
        modifier = Modifier.padding(top = VolvoTheme.spacing.sectionHeaderTop),
    )
}

/**
 * Per-order header that takes an already formatted title.
 */
@Composable
private fun CbvOrderTermsHeader(title: String) {
    VolvoListHeader(
        header = title,
        isFirstHeader = true,
        modifier = Modifier.padding(top = VolvoTheme.spacing.listHeaderTop),
    )
}

/**
 * Chooses between the loading and content layouts. All four flows are collected here, but the
 * section composables collect the document flow again themselves instead of receiving this value.
 */
@Composable
private fun LegalDocumentsCompose(
    orchestrator: LegalDocumentsOrchestrator,
    viewData: LegalDocumentsContract.LegalDocumentsViewData,
) {
    val isLoadingInfo by viewData.isLoading.collectAsState()
    val supportsCbvTerms by viewData.cbvTermsSupported.collectAsState()
    val supportsSubscriptionTerms by viewData.subscriptionTermsSupported.collectAsState()
    val legalDocuments by viewData.legalDocuments.collectAsState()

    // While loading, only the progress indicator is shown, not even the subheader.
    if (isLoadingInfo) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            VolvoProgress()
        }
    } else {
        // Scaffold padding is applied before verticalScroll, so the scrollable column stays inside
        // the scaffold's content area.
        Scaffold { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState()),
            ) {
                VolvoSubHeader(title = stringResource(StringResources.profile_legal_title))

                // A null bundle leaves only the subheader. Once a bundle exists, the terms and
                // privacy headers always appear, even if their lists are empty.
                legalDocuments?.let {
                    UpdatedTermsHeader()
                    TermsOfServices(orchestrator, viewData)
                    PrivacyNoticesHeader()
                    PrivacyNotices(orchestrator, viewData)

                    // This section needs the flag and at least one order; a null or empty list
                    // hides the header as well, so no empty section title appears.
                    if (supportsCbvTerms && !legalDocuments?.cbvTerms.isNullOrEmpty()) {
                        CbvTermsHeader()
                        CbvTermsList(orchestrator, viewData)
                    }

                    // The same rule applies here: the flag must be on and at least one
                    // subscription group must exist before the header and list are shown.
                    if (supportsSubscriptionTerms && !legalDocuments?.subscriptionTerms.isNullOrEmpty()) {
                        SubscriptionTermsHeader()
                        SubscriptionTermsList(orchestrator, viewData)
                    }
                }
            }
        }
    }
}

/**
 * Preview using a no-op orchestrator and fixed sample documents.
 */
@Preview
@Composable
fun LegalDocumentsPreview() {
    val previewOrchestrator by lazy {
        object : LegalDocumentsOrchestrator {
            override fun onTermsClick(termsAndConditionsDocument: TermsAndConditionsDocument) {}
            override fun onPrivacyNoticeClick(privacyNoticeDocument: PrivacyNoticeDocument) {}
            override fun onCbvTermsClick(cbvTermsDocument: CbvTermsDocument) {}
            override fun onSubscriptionTermsClick(subscriptionTermsDocument: SubscriptionTermsDocument) {}
            override fun onBackPressed(): Boolean = false
            override fun onResume() {}
            override fun onPause() {}
            override fun onStart() {}
            override fun onStop() {}
        }
    }

    // Sample bundle with one terms document, three privacy notices, one order with five documents
    // and one subscription group with two, so every section and the divider rule are visible.
    val legalDocuments = LegalDocuments(
        termsAndConditions = listOf(
            TermsAndConditionsDocument(
                documentType = TermsAndConditionsDocumentType.VOLVO_TERMS_SERVICES.name,
                documentName = "Northwind Motors Terms of Services",
                documentVersion = "2023.01.17",
                country = "se",
                language = "en-GB",
                pdfUrl = "terms_url",
            ),
        ),
        privacyNotices = listOf(
            PrivacyNoticeDocument(
                documentType = PrivacyNoticeDocumentType.VOLVO_CUSTOMER_PRIVACY_POLICY.name,
                documentName = "General Privacy Notice for Northwind Motors",
                documentVersion = "2023.01.17",
                country = "se",
                language = "en-GB",
                pdfUrl = "privacy_notice_customer_url",
                seatIdentifiers = emptyList(),
            ),
            PrivacyNoticeDocument(
                documentType = PrivacyNoticeDocumentType.VOLVO_APP.name,
                documentName = "Privacy Notice - Northwind Motors App",
                documentVersion = "2023.01.17",
                country = "se",
                language = "en-GB",
                pdfUrl = "privacy_notice_volvo_app_url",
                seatIdentifiers = emptyList(),
            ),
            PrivacyNoticeDocument(
                documentType = PrivacyNoticeDocumentType.VOLVO_CAR.name,
                documentName = "Northwind Motors Privacy Notice",
                documentVersion = "2023.01.17",
                country = "se",
                language = "en-GB",
                pdfUrl = "privacy_notice_volvo_car_url",
                seatIdentifiers = emptyList(),
            ),
        ),
        cbvTerms = listOf(
            CbvOrderTerms(
                displayOrderId = "GB-12345678-QA",
                cbvTermsDocuments = listOf(
                    CbvTermsDocument(
                        documentType = CbvTermsDocumentType.MAIN.name,
                        documentName = "Northwind Motors General Terms & Conditions for Services",
                        pdfUrl = "cbv_terms_main_url",
                    ),
                    CbvTermsDocument(
                        documentType = CbvTermsDocumentType.FREEDOM_FUND_HIRE.name,
                        documentName = "Fabrikam Leasing Terms &amp; Conditions",
                        pdfUrl = "cbv_terms_freedom_fund_hire_url",
                    ),
                    CbvTermsDocument(
                        documentType = CbvTermsDocumentType.FREEDOM_FUND_SERVICES.name,
                        documentName = "Northwind Motors Specific Terms & Conditions for Car Hire",
                        pdfUrl = "cbv_terms_freedom_fund_services_url",
                    ),
                    CbvTermsDocument(
                        documentType = CbvTermsDocumentType.ACCESSORY_LIFECYCLE_FOLLOWSCUSTOMER.name,
                        documentName = "Northwind Motors General Terms & Conditions for Purchase of Goods",
                        pdfUrl = "cbv_terms_lyfecycle_followscustomer_url",
                    ),
                    CbvTermsDocument(
                        documentType = CbvTermsDocumentType.CAR_SERVICE_PLAN.name,
                        documentName = "Northwind Motors Specific Terms &amp; Conditions for Car Service Maintenance Program",
                        pdfUrl = "cbv_terms_car_service_plan_url",
                    ),
                ),
            ),
        ),
        subscriptionTerms = listOf(
            SubscriptionTerms(
                title = "1234",
                subscriptionTermsDocuments = listOf(
                    SubscriptionTermsDocument(
                        documentType = "VOLVO_TERMS_SERVICES",
                        documentName = "Northwind Motors Terms of Services",
                        documentVersion = "",
                        pdfUrl = "",
                    ),
                    SubscriptionTermsDocument(
                        documentType = "TERMS_VOLVO_SERVICE_PLAN_AND_SERVICE_PLAN_PLUS",
                        documentName = "Northwind Motors Service Plan and Northwind Motors Service Plan Plus",
                        documentVersion = "",
                        pdfUrl = "",
                    ),
                ),
            ),
        ),

    )
    // This preview state is not loading and has both section flags on, so the two optional
    // sections render.
    val previewViewData by lazy { PreviewLegalDocumentsViewState(legalDocuments) }
    VolvoAppTheme {
        LegalDocumentsCompose(
            orchestrator = previewOrchestrator,
            viewData = previewViewData,
        )
    }
}

/**
 * Public entry point; it only forwards both arguments to the private layout.
 */
@Composable
fun LegalDocumentsComposeView(
    orchestrator: LegalDocumentsOrchestrator,
    viewData: LegalDocumentsContract.LegalDocumentsViewData,
) {
    LegalDocumentsCompose(
        orchestrator = orchestrator,
        viewData = viewData,
    )
}
