package com.galrebex.servicebooking.data.usecases.user

import app.devicestate.DataProvider
import booking.model.UserEnabledFields
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.servicebooking.domain.model.DisplayCustomerDetailsConfigModel

/**
 * Creates a data provider for customer details fields
 */
fun DataProvider.DataProviderHolder.createCustomerDetailsFieldsUseCase(
    displayCustomerDetailsConfiguration: RemoteConfigurationProvider<DisplayCustomerDetailsConfigModel>,
): DataProvider {
    return DataProvider {
        getCustomerDetailsFields(displayCustomerDetailsConfiguration)
    }
}

/**
 * Keys must match the config exactly: "street" drives the address flag and "postal_code" the zip
 * flag; unknown keys are ignored.
 */
private fun getCustomerDetailsFields(displayCustomerDetailsConfiguration: RemoteConfigurationProvider<DisplayCustomerDetailsConfigModel>): UserEnabledFields {
    val config = displayCustomerDetailsConfiguration.get()

    // A failed read falls back to default(); a successful read with a null model disables every
    // field.
    return config.fold(
        onSuccess = { model ->
            val fields = model?.availableFields ?: emptyList()
            UserEnabledFields(
                isFirstNameEnabled = "first_name" in fields,
                isLastNameEnabled = "last_name" in fields,
                isPhoneEnabled = "phone" in fields,
                isEmailEnabled = "email" in fields,
                isAddressEnabled = "street" in fields,
                isCityEnabled = "city" in fields,
                isZipCodeEnabled = "postal_code" in fields,
            )
        },
        onFailure = { UserEnabledFields.default() },
    )
}
