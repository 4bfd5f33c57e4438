/*
 * Renders the customer type choice and, when given, the company detail fields in one full-width
 * column, and passes every user action back to the caller through callbacks. The radio group's
 * list drives one selectable card per customer type. A click reports that card's CustomerType, but
 * the highlight comes only from each item's selected flag, so the caller must supply a new group
 * for the selection to move. Company details are forwarded with the VAT prefix and field text
 * callbacks, and their on-screen position is reported under a fixed key.
 */
package com.galrebex.payment.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.listheader.VolvoListHeader
import app.ui.theme.VolvoTheme
import app.companydetails.CompanyDetailFieldsUi
import com.galrebex.subscriptions.domain.entity.CustomerType
import com.galrebex.torravan.datadisplay.card.selectablecard.VolvoSelectableCard
import com.galrebex.torravan.utils.withTestTagAsResourceId
import invoice.ui.CountryPrefixUi
import app.companydetails.CustomerTypeRadioGroupUi
import app.companydetails.CustomerTypeRadioUi
import app.companydetails.CompanyField

@Composable
internal fun CustomerTypeSelectorSection(
    modifier: Modifier = Modifier,
    customerTypeRadioGroup: CustomerTypeRadioGroupUi,
    companyDetails: CompanyDetailFieldsUi?,
    onCustomerTypeClicked: (CustomerType) -> Unit,
    onVatCodeUpdated: (CountryPrefixUi) -> Unit,
    onCompanyDetailsUpdated: (CompanyField, String) -> Unit,
    onGloballyPositioned: (trackedId: CompanyDetailsKey, LayoutCoordinates) -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // With zero or one customer type there is nothing to choose, so the header, the cards and
        // the closing divider are all skipped and only company details, if any, are shown.
        if (customerTypeRadioGroup.customerTypeList.size > 1) {
            VolvoListHeader(
                modifier = Modifier.padding(bottom = VolvoTheme.spacing.medium),
                headerText = stringResource(StringResourceIds.meldaVio_customer_type_title),
            )

            customerTypeRadioGroup.customerTypeList.forEachIndexed { index, customerTypeRadio ->
                CustomerTypeRadio(customerTypeRadio) { priceType ->
                    onCustomerTypeClicked(priceType)
                }
                // Dividers go only between cards: three types give two small-spaced dividers and
                // none after the last.
                if (index != customerTypeRadioGroup.customerTypeList.lastIndex) {
                    VerticalDivider(VolvoTheme.spacing.small)
                }
            }
            // One default divider closes the whole group and separates it from the company details
            // below.
            VerticalDivider()
        }
        // A null companyDetails shows no fields and reports no position.
        companyDetails?.let {
            CompanyDetails(
                modifier = Modifier.onGloballyPositioned {
                    onGloballyPositioned(CompanyDetailsKey.CompanyDetails, it)
                },
                companyDetailGroup = it,
                updateVatCode = onVatCodeUpdated,
                companyDetailTextChange = onCompanyDetailsUpdated,
            )
        }
    }
}

/**
 * The card holds no state: the caller decides selection, and a click only reports this item's
 * customerType.
 */
@Composable
private fun CustomerTypeRadio(
    customerTypeRadio: CustomerTypeRadioUi,
    onCustomerTypeClicked: (CustomerType) -> Unit,
) {
    VolvoSelectableCard(
        modifier = Modifier
            .withTestTagAsResourceId(customerTypeRadio.testTag)
            .padding(horizontal = VolvoTheme.spacing.medium),
        title = stringResource(id = customerTypeRadio.textId),
        isSelected = customerTypeRadio.selected,
        onClick = {
            onCustomerTypeClicked(customerTypeRadio.customerType)
        },
    )
}
