/*
 * Renders a company-details form as a header, an optional VAT country dropdown and one text input
 * per field in CompanyDetailFieldsUi. The composables hold no state of their own. They display
 * what the caller passes in and forward VAT choices and text edits through callbacks, so the
 * caller must supply an updated companyDetailGroup for changes to appear.
 */
package com.galrebex.payment.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.payment.ui.connectedservices.VatCountryDropDown
import com.galrebex.torravan.inputs.input.VolvoInputField
import com.galrebex.torravan.utils.TaggedString
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.companydetails.CompanyDetailFieldsUi
import app.companydetails.CompanyField
import invoice.ui.CountryPrefixUi
import app.ui.listheader.VolvoListHeader
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme

/**
 * Selection and text come from companyDetailGroup, and edits leave only through updateVatCode and
 * companyDetailTextChange.
 */
@Composable
fun CompanyDetails(
    modifier: Modifier,
    companyDetailGroup: CompanyDetailFieldsUi,
    updateVatCode: (CountryPrefixUi) -> Unit,
    companyDetailTextChange: (CompanyField, String) -> Unit
) {
    Column(modifier = modifier) {
        VolvoListHeader(
            headerText = stringResource(StringResourceIds.meldaVio_renew_subscription_enter_company_details),
            showDivider = false
        )
        Spacer(modifier = Modifier.height(VolvoTheme.spacing.headerSpacing))

        // With an empty vatCodes list the dropdown is left out, and the fields follow the header
        // spacer directly.
        if (companyDetailGroup.vatCodes.isNotEmpty()) {
            VatCountryDropDown(
                vatCodes = companyDetailGroup.vatCodes,
                selectedVatCode = companyDetailGroup.selectedVatCode,
                onVatSelected = { updateVatCode(it) }
            )
        }

        // Fields are drawn in list order, and each lambda captures its own field so the callback
        // reports which field changed.
        companyDetailGroup.fields.forEach { field ->
            CompanyDetailInputField(field = field, onTextChange = { text ->
                companyDetailTextChange(field, text)
            })
        }
    }
}

/**
 * CompanyDetails never passes keyboardOptions, so its fields always use KeyboardOptions.Default.
 */
@Composable
fun CompanyDetailInputField(
    field: CompanyField,
    onTextChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default
) {
    // The error message is resolved from messageId on every call, even while errorShown is
    // false.
    VolvoInputField(
        modifier = Modifier.withTestTagAsResourceId(field.testTag),
        text = field.text,
        label = stringResource(field.labelId),
        isError = field.errorShown,
        hintMessage = TaggedString(stringResource(field.messageId)),
        keyboardOptions = keyboardOptions,
        onValueChanged = onTextChange
    )
}
