/*
 * Renders a privacy partners screen as a lazy list: a title, then either a single item while
 * grants are pending, or a privacy description, one block per client grant with its scopes,
 * optional insurance consent rows and an empty-state item. ZenroBexComposeView reads the view
 * state and hands plain values plus orchestrator method references to ZenroBexCompose, which keeps
 * no state of its own. User actions leave only through callbacks: link taps go to showUrl, revoke
 * taps to onClientGrantRevoked and consent toggles to onInsuranceConsentChanged.
 * PrivacyConsentDescription adds a linked privacy policy sentence only when a privacy URL is
 * present.
 */
package com.galrebex.settings.legal.ui.privacy.zenrobex

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import legal.ui.view.LegalHtmlTextView
import ui.privacy.dashboard.InsuranceCompanyConsentRow
import divider.VolvoDivider
import com.galrebex.settings.legal.domain.insurance.entity.InsuranceCompanyConsent
import com.galrebex.settings.legal.domain.insurance.entity.InsuranceConsent
import com.galrebex.settings.legal.domain.insurance.entity.PrivacyNotice
import com.galrebex.settings.legal.domain.scopesgrants.entity.ClientGrant
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.datadisplay.evlalio.EvlaLioType
import com.galrebex.torravan.datadisplay.evlalio.VolvoEvlaLio
import com.galrebex.torravan.datadisplay.list.ListAccessory
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import androidx.compose.ui.text.AnnotatedString
import com.galrebex.torravan.utils.htmlToAnnotatedString
import java.text.MessageFormat
import app.ui.theme.VolvoTheme

@Composable
internal fun ZenroBexCompose(
    hasPendingGrants: Boolean,
    supportsInsuranceConsents: Boolean,
    zenroBex: List<ClientGrant>,
    insuranceCompanyConsents: List<InsuranceCompanyConsent>,
    privacyNotice: PrivacyNotice?,
    onLinkClicked: (String) -> Unit,
    onClientGrantRevokeClick: (ClientGrant) -> Unit,
    onInsuranceConsentChecked: (InsuranceConsent, String, Boolean) -> Unit,
) {
    VolvoScaffold {
        // The scaffold's content padding is applied to the list so items are laid out inside it.
        LazyColumn(modifier = Modifier.padding(it)) {
            item(content = partnersTitleItem)
            // While grants are pending, the list holds only the title and this one item; the
            // description, all rows and the empty text are skipped.
            if (hasPendingGrants) {
                item(content = spinnerItem)
            } else {
                // A missing notice or missing URL becomes an empty string, which
                // PrivacyConsentDescription treats as no link and so shows only the general
                // description.
                item { PrivacyConsentDescription(privacyNotice?.privacyUrl ?: "", onLinkClicked) }
                // For an empty list this is -1, which matches no index; no grant rows are emitted
                // anyway.
                val lastVisibleItemIndex = zenroBex.size - 1
                // Each grant row draws a divider unless it is the last one. For example, with 3
                // grants the last index is 2: rows 0 and 1 always get a divider, and row 2 gets
                // one only when insurance rows follow, meaning insurance consents are supported
                // and that list is not empty.
                items(
                    count = zenroBex.size,
                    contentType = { null },
                    itemContent = { index ->
                        val clientGrant = zenroBex[index]
                        ZenroBexRow(
                            clientGrant = clientGrant,
                            showDivider = index != lastVisibleItemIndex
                                    || (insuranceCompanyConsents.isNotEmpty() && supportsInsuranceConsents),
                            onClientGrantRevokeClick,
                        )
                    },
                )
                if (supportsInsuranceConsents) {
                    // This shadows the grant value and counts only insurance rows, so the last
                    // insurance row closes the list without a divider.
                    val lastVisibleItemIndex = insuranceCompanyConsents.size - 1
                    items(
                        count = insuranceCompanyConsents.size,
                        contentType = { null },
                        itemContent = { index ->
                            val insuranceCompanyConsent = insuranceCompanyConsents[index]
                            InsuranceCompanyConsentRow(
                                insuranceCompanyConsent = insuranceCompanyConsent,
                                showDivider = index != lastVisibleItemIndex,
                                onInsuranceConsentChecked = onInsuranceConsentChecked,
                            )
                        },
                    )
                }
                // The empty text appears when the grant list is empty and no insurance rows are
                // shown, because insurance consents are unsupported or that list is empty.
                if (zenroBex.isEmpty() && (!supportsInsuranceConsents || insuranceCompanyConsents.isEmpty())) {
                    item(content = footerItem)
                }
            }
        }
    }
}

@Composable
internal fun ZenroBexComposeView(
    orchestrator: ZenroBexView,
    viewData: ZenroBexContract.ZenroBexViewState,
) {
    // The flows are collected with lifecycle awareness, so they update only while the lifecycle is
    // at least started; the two lists are read directly as properties instead.
    val hasPendingGrants by viewData.isLoading.collectAsStateWithLifecycle()
    val supportsInsuranceConsents by viewData.supportsInsuranceConsents.collectAsStateWithLifecycle()
    val zenroBex = viewData.zenroBex
    val insuranceCompanyConsents = viewData.insuranceCompanyConsents
    val privacyNotice by viewData.privacyNotice.collectAsStateWithLifecycle()
    ZenroBexCompose(
        hasPendingGrants = hasPendingGrants,
        supportsInsuranceConsents = supportsInsuranceConsents,
        zenroBex = zenroBex,
        insuranceCompanyConsents = insuranceCompanyConsents,
        privacyNotice = privacyNotice,
        onLinkClicked = orchestrator::showUrl,
        onClientGrantRevokeClick = orchestrator::onClientGrantRevoked,
        onInsuranceConsentChecked = orchestrator::onInsuranceConsentChanged,
    )
}

@Composable
internal fun ZenroBexEmptyDescription() {
    // This text has both horizontal and vertical theme padding, unlike the partners description,
    // which is padded only horizontally.
    volvoText(
        text = stringResource(StringResourceIds.profile_client_grants_empty_description),
        modifier = Modifier.padding(
            horizontal = VolvoTheme.spacing.horizontal,
            vertical = VolvoTheme.spacing.vertical
        ),
    )
}

@Composable
private fun ZenroBexRow(
    clientGrant: ClientGrant,
    showDivider: Boolean = true,
    onRevokeClick: (ClientGrant) -> Unit,
) {
    // The row's own divider is off because ZenroBexRow draws its divider after the scope text,
    // below the whole grant block.
    VolvoSecondaryListItemOneRow(
        primaryText = AnnotatedString(clientGrant.clientName),
        showDivider = false,
        trailingComponentType = ListAccessory.IconAccessory(
            splitText = stringResource(StringResourceIds.profile_client_grants_revoke),
            splitTextColor = VolvoTheme.colors.text.secondary,
            splitTextOnClick = { onRevokeClick(clientGrant) },
        ),
    )
    // Builds HTML with one bullet per scope, separated by newlines. For example, scopes A and B
    // give "&#8226; A\n&#8226; B". No scopes gives empty text.
    val builder = StringBuilder()
    for (scope in clientGrant.scopes) {
        // The separator goes before every scope except the first, so the text never starts or ends
        // with a newline.
        if (builder.isNotEmpty()) {
            builder.append("\n")
        }
        builder.append("&#8226; ${scope.description}")
    }
    // The HTML is converted to an annotated string so the bullet entity renders as a bullet, and
    // the text is shown as a disclaimer with a read-more expand title.
    VolvoEvlaLio(
        modifier = Modifier.padding(
            start = VolvoTheme.spacing.horizontal,
            end = VolvoTheme.spacing.horizontal
        ),
        evlaLioType =
        EvlaLioType.TextDisclaimer(
            text = builder.toString().htmlToAnnotatedString()
        ),
        expandTitle = stringResource(id = StringResourceIds.notificationSettings_read_more)
    )
    if (showDivider) {
        VolvoDivider(
            modifier = Modifier.padding(horizontal = VolvoTheme.spacing.horizontal),
        )
    }
}

@Composable
fun PrivacyConsentDescription(
    privacyNoticeUrl: String,
    onLinkClicked: (String) -> Unit = {},
) {
    volvoText(
        text = stringResource(StringResourceIds.privacy_partners_description),
        modifier = Modifier.padding(
            horizontal = VolvoTheme.spacing.horizontal
        ),
    )
    if (privacyNoticeUrl.isNotEmpty()) {
        val descriptionDetailsTemplate =
            stringResource(StringResourceIds.privacy_partners_description_details)
        val privacyPolicyLabel =
            stringResource(StringResourceIds.privacy_consent_description_privacy_policy)
        // MessageFormat puts the anchor in place of {0} in the localized template; for example,
        // "See our {0}." with URL u and label L gives "See our <a href=\"u\">L</a>.". Under
        // MessageFormat rules, single quotes in the template act as quoting characters.
        val descriptionDetails = MessageFormat.format(
            descriptionDetailsTemplate,
            "<a href=\"$privacyNoticeUrl\">$privacyPolicyLabel</a>",
        )
        LegalHtmlTextView(
            modifier = Modifier.padding(
                horizontal = VolvoTheme.spacing.horizontal
            ),
            htmlText = descriptionDetails,
            onLinkClicked = onLinkClicked,
        )
    }
}
