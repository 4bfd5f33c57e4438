/*
 * Renders a customer-type chooser as one full-width column: a set of radio rows between two
 * dividers when there is a real choice, then a company-details form when company fields are given.
 * No selection or text is held here. Every click and edit goes straight up through the caller's
 * callbacks, so the caller must rebuild the radio group and fields for the new state to show. A
 * preview draws the section with one private option and no company fields.
 */
package com.galrebex.payment.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.galrebex.payment.R
import com.galrebex.subscriptions.domain.entity.CustomerType
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.radiobutton.VolvoRadioButton

import company.Company
import uimodel.CompanyDetailFields
import uimodel.CompanyDetailsUi
import uimodel.CustomerTypeRadioGroup
import app.companydetails.CustomerTypeRadioUi

@Composable
internal fun CustomerTypeSelectorSection(
    modifier: Modifier = Modifier,
    customerTypeRadioGroup: CustomerTypeRadioGroup,
    companyDetailFields: CompanyDetailFields?,
    onCustomerTypeClicked: (CustomerType) -> Unit,
    onVatCodeUpdated: (Company) -> Unit,
    onCompanyDetailsUpdated: (CompanyDetailsUi, String) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // With zero or one option there is nothing to choose between, so no radio rows and no
        // dividers are drawn; the preview's single private option therefore shows nothing here.
        if (customerTypeRadioGroup.options.size > 1) {
            VerticalDivider()

            // Rows are drawn in the list's order, and each row reports its own customer type when
            // tapped.
            customerTypeRadioGroup.options.forEach {
                CustomerTypeRadio(radioUi = it) { type -> onCustomerTypeClicked(type) }
            }

            VerticalDivider()
        }
        // When the fields are null only the radio part, if any, appears, so the section can end up
        // empty.
        if (companyDetailFields != null) {
            CompanyDetails(
                companyDetailFields = companyDetailFields,
                onVatCodeUpdated = { onVatCodeUpdated(it) },
                onCompanyDetailsUpdated = { ui, text -> onCompanyDetailsUpdated(ui, text) },
            )
        }
    }
}

@Composable
private fun CustomerTypeRadio(radioUi: CustomerTypeRadioUi, onClick: (type: CustomerType) -> Unit) {
    // The whole row and the radio button both call onClick with the same customer type, so tapping
    // the label or the button gives the same result.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onClick(radioUi.customerType)
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        VolvoRadioButton(
            modifier = Modifier.semantics {
                contentDescription = radioUi.contentDescription
            },
            selected = radioUi.isSelected,
            onClick = {
                onClick(radioUi.customerType)
            },
        )
        VolvoText(
            text = stringResource(
                id = radioUi.labelRes,
            ),
            color = VolvoTheme.colors.text.primary,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun CustomerTypeSelectorPreview() {
    // The preview follows the system dark mode setting, so it shows whichever theme the IDE is
    // using.
    VolvoAppTheme(useDarkTheme = isSystemInDarkTheme()) {
        CustomerTypeSelectorSection(
            customerTypeRadioGroup = CustomerTypeRadioGroup(
                listOf(
                    CustomerTypeRadioUi(
                        labelRes = R.string.uio_private_checkout,
                        customerType = CustomerType.PRIVATE,
                        true,
                        "",
                    ),
                ),
            ),
            companyDetailFields = null,
            onCustomerTypeClicked = { },
            onVatCodeUpdated = { },
            onCompanyDetailsUpdated = { _, _ -> },
        )
    }
}
