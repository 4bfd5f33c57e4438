/*
 * Renders a scrollable screen that asks the user to accept updated terms of service and privacy
 * notices. The Scope extension resolves the orchestrator and state source from a Koin scope and
 * passes them to the internal entry point. That entry point builds a scaffold with back
 * navigation, a header, two lists of document links and a footer. Each section collects the
 * documents flow on its own, and every link hands its document back to the orchestrator. The
 * footer reads and writes the accepted flow, and Continue is enabled only while that flow holds
 * true.
 */
package com.galrebex.settings.legal.ui.updatedterms

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.checkboxui.VolvoCheckbox
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.settings.legal.ui.updatedterms.UpdatedTermsContract.StateSource as UpdatedTermsStateSource
import com.galrebex.settings.legal.ui.updatedterms.UpdatedTermsView as UpdatedTermsOrchestrator
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.volvoappui.text.LinkText
import com.galrebex.volvoappui.text.LinkTextData
import com.galrebex.torravan.inputs.checkbox.CheckboxStatus
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import headers.VolvoPageHeader
import org.koin.core.scope.Scope
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton

/**
 * The title string's "{0}" placeholder is filled with the separate terms-of-services string, so
 * the phrase is localized apart from the title.
 */
@Composable
private fun UpdatedTermsHeader() {
    VolvoPageHeader(
        modifier = Modifier.padding(
            top = VolvoTheme.spacing.stack3XSmall,
        ),
        text = stringResource(R.string.updatedTerms_title2)
            .replace("{0}", stringResource(R.string.updatedTerms_terms_of_services)),
        type = PageHeaderType.Type24,
    )
}

@Composable
private fun PrivacyNotices(
    orchestrator: UpdatedTermsOrchestrator,
    viewData: UpdatedTermsStateSource,
) {
    // The documents value is nullable; while it is null, only the intro text is shown and no links
    // are drawn.
    val documents by viewData.documentsFlow().collectAsState()
    volvoText(
        modifier = Modifier.padding(top = VolvoTheme.spacing.stackSmall),
        text = stringResource(R.string.updatedTerms_text2),
        color = VolvoTheme.color.foreground.primary,
        style = VolvoTheme.typography.base,

    )
    val privacyAndServiceURL = documents?.privacyNotices
    // Each privacy notice gets its own LinkText holding a single entry, and the click lambda
    // captures that item, so a tap opens exactly the tapped notice.
    privacyAndServiceURL?.forEach {
        LinkText(
            linkTextData = listOf(
                LinkTextData(
                    it.documentName,
                    "link",
                    "link",
                ) { orchestrator.showPrivacyNotice(privacyNoticeDocument = it) },
            ),
            modifier = Modifier.padding(top = VolvoTheme.spacing.stackXSmall),
        )
    }
}

@Composable
private fun TermsOfServices(
    orchestrator: UpdatedTermsOrchestrator,
    viewData: UpdatedTermsStateSource,
) {
    // The same documents flow is collected again here, so this section recomposes on its own
    // whenever the documents change.
    val documents by viewData.documentsFlow().collectAsState()
    volvoText(
        modifier = Modifier.padding(top = VolvoTheme.spacing.stack3XSmall),
        text = stringResource(R.string.updatedTerms_text1)
            .replace("{0}", stringResource(R.string.updatedTerms_terms_of_services)),
        color = VolvoTheme.color.foreground.primary,
        style = VolvoTheme.typography.base,
    )
    val termAndCondition = documents?.termsAndConditions
    // A null or empty list of terms leaves only the intro sentence in this section.
    termAndCondition?.forEach {
        LinkText(
            linkTextData = listOf(
                LinkTextData(
                    it.documentName,
                    "link",
                    "link",
                ) { orchestrator.showTermsDocument(termsAndConditionsDocument = it) },
            ),
            modifier = Modifier.padding(top = VolvoTheme.spacing.stackXSmall),
        )
    }
}

@Suppress("LongMethod")
@Composable
private fun UpdatedTermsFooter(
    orchestrator: UpdatedTermsOrchestrator,
    viewData: UpdatedTermsStateSource,
) {
    // Continue sends the documents value from the latest composition, which is whatever the flow
    // last emitted.
    val documents by viewData.documentsFlow().collectAsState()
    val accepted by viewData.acceptedFlow().collectAsState()

    // Local copy toggled by each click until the flow value recomposes the footer
    var isAccepted = accepted
    // A click flips the local copy, notifies the orchestrator and then writes to acceptedFlow, so
    // the flow must be mutable. For example, with accepted false, a click sets isAccepted to true
    // and the flow to true, and the recomposition enables Continue.
    VolvoCheckbox(
        modifier = Modifier.padding(
            start = VolvoTheme.spacing.insetSquish,
            top = VolvoTheme.spacing.stackXSmall,
            end = VolvoTheme.spacing.insetSquish,
            bottom = VolvoTheme.spacing.stack3XSmall,
        ),
        text = stringResource(R.string.updatedTerms_checkbox_acceptText)
            .replace("{0}", stringResource(R.string.updatedTerms_terms_of_services)),
        status = if (isAccepted) CheckboxStatus.Checked else CheckboxStatus.Unchecked,
        onChange = {
            isAccepted = !isAccepted
            orchestrator.onCancelClicked()
            viewData.acceptedFlow().value = isAccepted
        },
    )

    // The enabled state follows the collected accepted value rather than the local copy, so it
    // changes only after the flow write recomposes the footer.
    volvoPrimaryButton(
        text = stringResource(R.string.updatedTerms_continue),
        enabled = accepted,
        onClick = {
            orchestrator.onContinueClicked(legalConsentDocuments = documents)
        },
    )
}

@Composable
private fun UpdatedTermsAndConditionsCompose(
    orchestrator: UpdatedTermsOrchestrator,
    viewData: UpdatedTermsStateSource,
) {
    // The back icon in the top bar calls orchestrator::onBackPressed.
    VolvoScaffold(
        topBar = {
            VolvoNavigationBar(
                navigationButton = NavigationButton.backIcon(orchestrator::onBackPressed),
            )
        },
    ) {
        // The outer column scrolls vertically, so long lists of documents remain reachable above
        // the footer.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            UpdatedTermsHeader()

            // The horizontal inset applies only to the document sections; the header sits outside
            // it, and the footer sets its own padding on the checkbox.
            Column(
                modifier = Modifier
                    .padding(horizontal = VolvoTheme.spacing.insetSquish)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TermsOfServices(orchestrator = orchestrator, viewData = viewData)
                PrivacyNotices(orchestrator = orchestrator, viewData = viewData)
            }
            // The weighted spacer takes up the remaining height, pushing the footer toward the
            // bottom.
            Spacer(modifier = Modifier.weight(1F))
            UpdatedTermsFooter(orchestrator = orchestrator, viewData = viewData)
        }
    }
}

/**
 * Both dependencies are looked up in the Koin scope with get(), so the scope must provide bindings
 * for UpdatedTermsView and StateSource.
 */
@Composable
fun Scope.UpdatedTermsAndConditionsComposeView() {
    UpdatedTermsAndConditionsComposeView(orchestrator = get(), viewData = get())
}

/**
 * This overload takes its dependencies directly, skipping the Koin lookup, and only forwards them
 * to the screen.
 */
@Composable
internal fun UpdatedTermsAndConditionsComposeView(
    orchestrator: UpdatedTermsOrchestrator,
    viewData: UpdatedTermsStateSource,
) {
    UpdatedTermsAndConditionsCompose(orchestrator, viewData)
}
