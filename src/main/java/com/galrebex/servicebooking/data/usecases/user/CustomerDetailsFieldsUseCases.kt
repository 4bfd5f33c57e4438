/*
 * Builds a DataProvider that turns a remote display configuration into per-field visibility flags
 * for the customer details form. Each invoke calls the configuration provider again rather than
 * reusing an earlier result.
 */
package com.galrebex.servicebooking.data.usecases.user

import app.devicestate.DataProvider
import booking.model.UserEnabledFieldsModel
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.servicebooking.domain.model.DisplayCustomerDetailsConfigModel

/**
 * Creates a data provider for customer details fields
 */
fun DataProvider.Companion.createCustomerDetailsFieldsUseCase(
    displayCustomerDetailsConfiguration: RemoteConfigurationProvider<DisplayCustomerDetailsConfigModel>,
): DataProvider {
    return object : DataProvider {
        override fun invoke() = getCustomerDetailsFields(displayCustomerDetailsConfiguration)
    }
}

/**
 * Keys must match the config exactly: "street" drives the street flag and "postal_code" the postalCode
 * flag; unknown keys are ignored.
 */
private fun getCustomerDetailsFields(displayCustomerDetailsConfiguration: RemoteConfigurationProvider<DisplayCustomerDetailsConfigModel>): UserEnabledFieldsModel {
    val config = displayCustomerDetailsConfiguration.get()

    // A successful read with a null model gives an empty list, so every flag is false. For
    // example, availableFields ["email", "phone"] sets only email and phone to true. A failed read
    // falls back to UserEnabledFieldsModel.createDefault() instead.
    return config.fold(
        onSuccess = { model ->
            val fields = model?.availableFields ?: emptyList()
            UserEnabledFieldsModel(
                firstName = "first_name" in fields,
                lastName = "last_name" in fields,
                phone = "phone" in fields,
                email = "email" in fields,
                street = "street" in fields,
                city = "city" in fields,
                postalCode = "postal_code" in fields,
            )
        },
        onFailure = { UserEnabledFieldsModel.createDefault() },
    )
}
