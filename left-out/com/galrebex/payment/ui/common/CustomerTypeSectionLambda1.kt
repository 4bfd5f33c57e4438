/*
 * Calls customerTypeSelectorSection with a fixed two-option list, a null legalConsent, and
 * onEvent, onProceed and onTaxIdChange callbacks that all do nothing.
 */
package com.galrebex.payment.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.subscriptions.domain.entity.CustomerType
import model.CustomerTypeList
import model.CustomerTypeOption
import resources.StringResources

@Suppress("ktlint:standard:function-naming")
@Composable
internal fun CustomerTypeSectionLambda1() {
    // Because onEvent ignores its input, nothing here rebuilds this list, so the isSelected flags
    // stay as written: Private is true and Business is false, which leaves exactly one option
    // preselected.
    customerTypeSelectorSection(
        modifier = Modifier,
        customerTypeList =
            CustomerTypeList(
                customerTypeList =
                    listOf(
                        CustomerTypeOption(
                            StringResources.meldaVio_renew_subscription_private_customer,
                            CustomerType.Private,
                            isSelected = true,
                        ),
                        CustomerTypeOption(
                            StringResources.meldaVio_renew_subscription_business_customer,
                            CustomerType.Business,
                            isSelected = false,
                        ),
                    ),
            ),
        legalConsent = null,
        onEvent = {
        },
        onProceed = {
        },
        onTaxIdChange = { _, _ ->
        },
    )
}
