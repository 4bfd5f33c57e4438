/*
 * Renders CompanyDetails with an empty error list and onEvent and onFieldChange callbacks that do
 * nothing, so no input leaves the section.
 */
package com.galrebex.payment.ui.common

import androidx.compose.runtime.Composable
import model.CompanyDetailFields

@Suppress("ktlint:standard:function-naming")
@Composable
internal fun CompanyDetailsSectionLambda1() {
    CompanyDetails(
        companyDetailsList =
            CompanyDetailFields(
                errors = emptyList(),
            ),
        onEvent = {
        },
        onFieldChange = { _, _ ->
        },
    )
}
