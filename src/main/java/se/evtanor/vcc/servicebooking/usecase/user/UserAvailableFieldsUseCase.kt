/*
 * Turns a display configuration into per-field visibility flags for customer details. Each flag is
 * true only when the configuration's list of available fields holds the matching key. The
 * configuration source is handed to build as a suspend function and is called on every invoke, so
 * results are not cached.
 */
package se.evtanor.vcc.servicebooking.usecase.user

import logging.Logger
import se.evtanor.vcc.servicebooking.domain.model.DisplayCustomerDetailsConfigModel
import se.evtanor.vcc.servicebooking.domain.model.UserEnabledFieldsModel

interface UserAvailableFieldsUseCase {
    suspend operator fun invoke(): UserEnabledFieldsModel

    /**
     * This empty companion lets build be called as UserAvailableFieldsUseCase.build.
     */
    companion object
}

fun UserAvailableFieldsUseCase.Companion.build(displayCustomerDetailsConfiguration: suspend () -> Result<DisplayCustomerDetailsConfigModel?>): UserAvailableFieldsUseCase =
    object : UserAvailableFieldsUseCase {
        override suspend fun invoke(): UserEnabledFieldsModel {
            // A null model counts as an empty list, so every flag is false, and ["phone", "email"]
            // enables only phone and email. A failure is logged and falls back to
            // UserEnabledFieldsModel.default().
            return displayCustomerDetailsConfiguration.invoke().fold(
                onSuccess = {
                    val availableFieldsConfig = it?.availableFields ?: emptyList()
                    UserEnabledFieldsModel(
                        firstName = availableFieldsConfig.contains("first_name"),
                        lastName = availableFieldsConfig.contains("last_name"),
                        phone = availableFieldsConfig.contains("phone"),
                        email = availableFieldsConfig.contains("email"),
                        street = availableFieldsConfig.contains("street"),
                        city = availableFieldsConfig.contains("city"),
                        postalCode = availableFieldsConfig.contains("postal_code")
                    )
                },
                onFailure = {
                    Logger.d("UserAvailableFieldsUseCase", it.message ?: "")
                    UserEnabledFieldsModel.default()
                }
            )
        }
    }
