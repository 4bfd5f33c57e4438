/*
 * Fetches the signed-in valet customer profile and registers a new valet customer over GraphQL,
 * mapping either response into a UserSource. Both methods send a generated operation through the
 * shared client and give the response data to andBuildResponse with a mapping lambda. A missing
 * profile becomes a null value inside the result. Missing language code and email become empty
 * strings, and version numbers are widened to Long only when present.
 */
package se.evtanor.vcc.servicebooking.api.source

import com.evtanor.customerapi.RegisterValetCustomerMutation
import com.evtanor.customerapi.ValetCustomerProfileQuery
import com.evtanor.customerapi.type.RegisterValetCustomerInput
import java.util.Locale
import se.evtanor.vcc.servicebooking.api.client.GraphQL
import se.evtanor.vcc.servicebooking.api.mappers.shouldParseTimeStamp
import se.evtanor.vcc.servicebooking.api.models.UserRegisterRequestSource
import se.evtanor.vcc.servicebooking.api.models.UserSource
import se.evtanor.vcc.servicebooking.api.utils.andBuildResponse

/**
 * Holds nothing but the GraphQL client, so calls keep no state between them and may run in any
 * order.
 */
internal class LuxeUserApiSourceImpl(private val graphQL: GraphQL) : LuxeUserApiSource {

    /**
     * The four version fields stay null when absent rather than defaulting, while languageCode and
     * email fall back to empty strings, so callers can tell a missing version apart from a missing
     * text value.
     */
    override suspend fun me(): Result<UserSource?> =
        graphQL.make(ValetCustomerProfileQuery()).andBuildResponse { data ->
            data.valetCustomerProfile?.let { c ->
                UserSource(
                    id = c.id.toLong(),
                    volvoUuid = c.volvoUuid,
                    firstName = c.firstName,
                    lastName = c.lastName,
                    languageCode = c.languageCode ?: "",
                    email = c.email ?: "",
                    tosVersion = c.tosVersion?.toLong(),
                    privacyPolicyVersion = c.privacyPolicyVersion?.toLong(),
                    minPrivacyPolicyVersion = c.minPrivacyPolicyVersion?.toLong(),
                    minTosVersion = c.minTosVersion?.toLong(),
                    // The valet profile carries no reset or enabled flag: a profile the server
                    // returns is taken as active with no reset pending.
                    isPasswordResetRequired = false,
                    phoneNumber = c.phoneNumber,
                    enabled = true,
                    createdAt = c.createdAt.shouldParseTimeStamp()
                )
            }
        }

    /**
     * Succeeds with null when either the register payload or its valet customer is absent.
     * Unlike me(), the phone number is not read back.
     */
    override suspend fun registerUser(userRegisterRequest: UserRegisterRequestSource): Result<UserSource?> {
        // The input is normalized before sending. Email is lowercased with Locale.ROOT, so the
        // device locale cannot change letters; for example, a Turkish locale would otherwise turn
        // "I" into a dotless i. A missing email or phone is sent as an empty string, and
        // countryCode is passed as the market field.
        val language = userRegisterRequest.languageCode
        val countryCode = userRegisterRequest.countryCode
        val email = userRegisterRequest.email?.lowercase(Locale.ROOT) ?: ""
        // All whitespace is removed from the phone number, so "+46 70 123 45 67" is sent as
        // "+46701234567".
        val phoneNumber = userRegisterRequest.phoneNumber?.filterNot { it.isWhitespace() } ?: ""

        val mutation = RegisterValetCustomerMutation(
            RegisterValetCustomerInput(
                email = email,
                phoneNumber = phoneNumber,
                languageCode = language,
                market = countryCode
            )
        )

        // This mapping mirrors me(), including the fixed false reset flag and true enabled flag.
        // When UserSource gains or changes a field, both constructions must be kept in step.
        return graphQL.make(mutation).andBuildResponse {
            it.registerValetCustomer?.let {customerPayload ->
                customerPayload.valetCustomer?.let { c ->
                    UserSource(
                        id = c.id.toLong(),
                        volvoUuid = c.volvoUuid,
                        firstName = c.firstName,
                        lastName = c.lastName,
                        languageCode = c.languageCode ?: "",
                        email = c.email ?: "",
                        tosVersion = c.tosVersion?.toLong(),
                        privacyPolicyVersion = c.privacyPolicyVersion?.toLong(),
                        minPrivacyPolicyVersion = c.minPrivacyPolicyVersion?.toLong(),
                        minTosVersion = c.minTosVersion?.toLong(),
                        isPasswordResetRequired = false,
                        enabled = true,
                        createdAt = c.createdAt.shouldParseTimeStamp()
                    )
                }
            }
        }

    }
}
