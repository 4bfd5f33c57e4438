/*
 * Renders the invoice preference part of the profile: a section header followed by one list card
 * that names the preference type, shows the state's display value as its subtitle and offers a
 * change action. InvoiceItemComposeView collects the two state flows of InvoiceItemState and
 * passes their current values down, so the card is rebuilt from them on each recomposition. Both
 * the card body and its trailing action call the orchestrator's onChangeInvoicePreferenceClick.
 * When no card can be built, the whole section, header included, is left out.
 */
package com.galrebex.fenritix.account.ui.profile.item.invoice

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.theme.toTextStyle
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.datadisplay.card.ListCardItem
import com.galrebex.torravan.datadisplay.card.VolvoListCardV2 as VolvoListCard
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.datadisplay.list.ListContent
import com.galrebex.torravan.datadisplay.list.LisItemV2Type
import com.galrebex.torravan.utils.conditional
import com.galrebex.torravan.utils.withTestTagAsResourceId

/**
 * Test tag for the card, applied as its resource id so UI tests can find it.
 */
@VisibleForTesting
const val ProfileInvoicePreference = "public_charging_profile_invoice_preference_item"

/**
 * Test tag for the section header, set through Section's testTag parameter.
 */
@VisibleForTesting
const val ProfileInvoicePreferenceHeader = "public_charging_profile_invoice_preference_header"

@Composable
internal fun InvoiceItemComposeView(
    modifier: Modifier,
    orchestrator: InvoiceItemOrchestrator,
    viewData: InvoiceItemContract.InvoiceItemState,
) {

    // collectAsState makes this view recompose whenever either flow emits, and the delegated
    // values always hold the latest emission.
    val preferenceType by viewData.preferenceType.collectAsState()
    val state by viewData.displayValue.collectAsState()

    InvoicePreferenceSectionWithTitle(
        preferenceType = preferenceType,
        onClick = orchestrator::onChangeInvoicePreferenceClick,
        title = state,
    )

}

@Composable
private fun InvoicePreferenceSectionWithTitle(
    preferenceType: InvoicePreferenceType?,
    onClick: () -> Unit,
    title: String
) {
    // Null unless a preference type is present and the display value has text.
    val invoiceCardData = invoicePreferenceCard(
        preferenceType = preferenceType,
        onClick = onClick,
        title = title
    )
    // listOfNotNull turns the optional card into a list of zero or one item.
    val items = listOfNotNull(invoiceCardData)
    // Only a non-empty list shows the section, so the header never appears without a card.
    if (items.isNotEmpty()) {
        Section(
            title = stringResource(StringResourceIds.fenriTix_account_header_invoice_preference),
            testTag = ProfileInvoicePreferenceHeader,
        ) {
            VolvoListCard(items = items)
        }
    }
}

@Composable
private fun Section(
    modifier: Modifier = Modifier,
    title: String,
    testTag: String? = null,
    content: @Composable () -> Unit,
) {
    // Spacing m separates the header from the content, and the top padding of xl separates this
    // section from whatever sits above it.
    Column(
        verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.m),
        horizontalAlignment = Alignment.Start,
        modifier = modifier.padding(top = VolvoTheme.spacing.xl)
    ) {
        volvoText(
            text = title,
            style = toTextStyle(VolvoTheme.typography.sectionHeader),
            color = VolvoTheme.colors.base.secondary,
            modifier = Modifier
                .conditional(
                    condition = testTag != null,
                ) {
                    // The condition already ensures testTag is not null here; orEmpty only
                    // satisfies the nullable type inside the lambda.
                    withTestTagAsResourceId(testTag.orEmpty())
                }.padding(vertical = VolvoTheme.spacing.m)
        )
        content()
    }
}

/**
 * Maps each preference type to the card's title. The when has no else branch, so adding an
 * InvoicePreferenceType value does not compile until it is mapped here.
 */
@VisibleForTesting
@Composable
fun getPreferenceText(preferenceType: InvoicePreferenceType): String {
    return when (preferenceType) {
        InvoicePreferenceType.MOBILE_PHONE -> stringResource(StringResourceIds.fenriTix_account_list_header_phone)
        InvoicePreferenceType.EMAIL -> stringResource(StringResourceIds.fenriTix_account_list_header_email)
        // PERSONAL_ID gives an empty title, but the card is still shown with its subtitle and
        // change action.
        InvoicePreferenceType.PERSONAL_ID -> ""
        InvoicePreferenceType.DONATION -> stringResource(StringResourceIds.fenriTix_account_list_header_donation)
        InvoicePreferenceType.TRIPLE -> stringResource(StringResourceIds.fenriTix_account_list_header_triple)
    }
}

// No card when there is no preference type or the description is blank.
@Composable
private fun invoicePreferenceCard(
    preferenceType: InvoicePreferenceType?,
    onClick: () -> Unit,
    title: String
): ListCardItem? {
    // For example, EMAIL with title "x" yields a card titled with the email header and subtitled
    // "x"; EMAIL with title "  " or a null type yields null.
    return preferenceType?.takeIf { title.isNotBlank() }?.let { type ->
        ListCardItem(
            itemData = ListItemV2Data(
                type = LisItemV2Type.Comfortable,
                textContent = ListItemV2TextContent(
                    title = getPreferenceText(type),
                    subtitle = title,
                ),
                trailingContent = ListContent.ActionableText(
                    text = stringResource(StringResourceIds.fenriTix_account_list_change_btn),
                    onClick = { onClick() },
                ),
                testId = ProfileInvoicePreference,
            ),
            onClick = { onClick() }
        )
    }
}
