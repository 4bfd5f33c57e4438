/*
 * Renders the price-type choice as a column of selectable cards, followed by an optional
 * company-details form. PriceTypeSelectorSection keeps no state of its own. It reads the selection
 * from the radio group passed in and reports card clicks, VAT code changes and company field edits
 * through its callbacks. The caller must therefore pass back updated models before any new
 * selection appears. PriceTypeRadio draws one card for one radio entry.
 */
package com.galrebex.payment.ui.connectedservices

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.payment.domain.entity.PriceType
import com.galrebex.payment.ui.common.CompanyDetails
import com.galrebex.payment.ui.common.VerticalDivider
import com.galrebex.torravan.datadisplay.card.selectablecard.VolvoSelectableCard
import com.galrebex.torravan.utils.withTestTag
import app.ui.listheader.VolvoListHeader
import app.companydetails.CompanyDetailFieldsUi as CompanyFieldForm
import app.companydetails.CompanyField
import app.resources2.StringResourceIds
import invoice.ui.PriceTypeRadioGroupUi as PriceSection
import invoice.ui.PriceTypeRadioUi as PriceSelection
import invoice.ui.CountryPrefixUi as VatCodeUi
import app.ui.theme.VolvoTheme

@Composable
private fun PriceTypeRadio(
    radio: PriceSelection,
    onPriceTypeSelected: (PriceType) -> Unit
) {
    // The card looks selected only when radio.selected is true; a click sends that entry's
    // priceType upward and changes nothing here.
    VolvoSelectableCard(
        modifier = Modifier
            .withTestTag(radio.testTag)
            .padding(horizontal = VolvoTheme.spacing.medium),
        isSelected = radio.selected,
        title = stringResource(id = radio.textId),
        onClick = { onPriceTypeSelected(radio.priceType) }
    )
}

@Composable
fun PriceTypeSelectorSection(
    modifier: Modifier = Modifier,
    priceTypeRadioGroup: PriceSection,
    companyFieldForm: CompanyFieldForm?,
    onCustomerTypeClicked: (PriceType) -> Unit,
    onVatCodeUpdated: (VatCodeUi) -> Unit,
    onCompanyDetailsUpdated: (CompanyField, String) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With zero or one customer type, the header, the cards and the trailing divider are all
        // skipped, so a list of one entry offers no choice, though the company form below can
        // still appear.
        if (priceTypeRadioGroup.customerTypeList.size > 1) {
            VolvoListHeader(
                modifier = Modifier.padding(bottom = VolvoTheme.spacing.medium),
                headerText = stringResource(StringResourceIds.meldaVio_customer_type_title),
                showDivider = false
            )
            priceTypeRadioGroup.customerTypeList.forEachIndexed { index, radio ->
                PriceTypeRadio(
                    radio = radio,
                    onPriceTypeSelected = { onCustomerTypeClicked(it) })
                // Small dividers appear only between cards: with three entries, indices 0 and 1
                // each get one and index 2 gets none.
                if (index != priceTypeRadioGroup.customerTypeList.lastIndex) {
                    VerticalDivider(VolvoTheme.spacing.extraSmall)
                }
            }
            // A full divider separates the whole card group from the company form that may follow.
            VerticalDivider()
        }
        // A null form hides company details entirely; otherwise its text edits and VAT code picks
        // are passed to the caller unchanged.
        if (companyFieldForm != null) {
            CompanyDetails(
                modifier = Modifier,
                companyDetailGroup = companyFieldForm,
                updateVatCode = { onVatCodeUpdated(it) },
                companyDetailTextChange = { field, value -> onCompanyDetailsUpdated(field, value) }
            )
        }
    }
}
