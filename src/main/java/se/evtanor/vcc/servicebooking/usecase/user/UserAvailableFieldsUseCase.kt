package se.evtanor.vcc.servicebooking.usecase.user

import logging.Logger
import se.evtanor.vcc.servicebooking.domain.model.DisplayCustomerDetailsConfigModel
import se.evtanor.vcc.servicebooking.domain.model.UserEnabledFieldsModel

interface UserAvailableFieldsUseCase {
    suspend operator fun invoke(): UserEnabledFieldsModel

    companion object
}

/**
 * A null config is treated as an empty list, so every field comes back disabled. Only a failed
 * fetch falls back to the default model.
 */
fun UserAvailableFieldsUseCase.Companion.build(displayCustomerDetailsConfiguration: suspend () -> Result<DisplayCustomerDetailsConfigModel?>): UserAvailableFieldsUseCase =
    object : UserAvailableFieldsUseCase {
        override suspend fun invoke(): UserEnabledFieldsModel {
            // Keys must match exactly and case-sensitively. For example, "phone" enables the phone
            // number field but "phone_number" does not.
            return displayCustomerDetailsConfiguration.invoke().fold(
                onSuccess = {
                    val availableFieldsConfig = it?.availableFields ?: emptyList()
                    UserEnabledFieldsModel(
                        isFirstNameEnabled = availableFieldsConfig.contains("first_name"),
                        isLastNameEnabled = availableFieldsConfig.contains("last_name"),
                        isPhoneNumberEnabled = availableFieldsConfig.contains("phone"),
                        isEmailEnabled = availableFieldsConfig.contains("email"),
                        isAddressLineOneEnabled = availableFieldsConfig.contains("street"),
                        isCityEnabled = availableFieldsConfig.contains("city"),
                        isPostCodeEnabled = availableFieldsConfig.contains("postal_code")
                    )
                },
                onFailure = {
                    Logger.d("UserAvailableFieldsUseCase", it.message ?: "")
                    UserEnabledFieldsModel.default()
                }
            )
        }
    }
