/*
 * Contacts a booking's valet driver, or reads the contact channels available for that booking,
 * through the shared GraphQL client. Each call builds a generated mutation or query and sends it
 * with graphQL.make. The call then hands the response data to the lambda given to
 * andBuildResponse, which maps that data into source models carried in the Result. The Long ids
 * are narrowed with toInt to fit the generated Int inputs.
 */
package se.evtanor.vcc.servicebooking.api.source

import com.evtanor.customerapi.ValetContactDriverMutation
import com.evtanor.customerapi.ValetDriverContactCapabilitiesQuery
import com.evtanor.customerapi.type.ValetContactDriverInput
import com.evtanor.customerapi.type.ValetContactType

import se.evtanor.vcc.servicebooking.api.client.GraphQL
import se.evtanor.vcc.servicebooking.api.models.ContactCapabilitiesSource
import se.evtanor.vcc.servicebooking.api.models.DriverContactCallSource
import se.evtanor.vcc.servicebooking.api.models.DriverContactSource
import se.evtanor.vcc.servicebooking.api.models.DriverContactTextSource
import se.evtanor.vcc.servicebooking.api.utils.andBuildResponse
import se.evtanor.vcc.servicebooking.domain.model.DriverContactRequest

internal class LuxeDriverApiSourceImpl(
    private val graphQL: GraphQL,
) : LuxeDriverApiSource {
    override suspend fun contactDriver(
        customerId: Long,
        bookingId: Long,
        driverContactRequest: DriverContactRequest,
    ): Result<DriverContactSource> {
        // ValetContactType.valueOf runs while the request is being built. It throws
        // IllegalArgumentException unless mode exactly matches a constant name, so a bad mode
        // leaves as an exception rather than a failed Result.
        return graphQL.make(
            ValetContactDriverMutation(
                valetContactDriverInput = ValetContactDriverInput(
                    customerId = customerId.toInt(),
                    bookingId = bookingId.toInt(),
                    mode = ValetContactType.valueOf(driverContactRequest.mode),
                ),
            ),
        ).andBuildResponse { data ->
            val textMessages = data.valetContactDriver?.textMessages
            // When valetContactDriver is null, both nested sources below are still created, with
            // every field null, rather than producing a failure.
            val voiceCalls = data.valetContactDriver?.voiceCalls

            DriverContactSource(
                driverContactTextSource = DriverContactTextSource(
                    phoneNumber = textMessages?.phoneNumber,
                    bodyHeader = textMessages?.bodyHeader,
                ),
                driverContactCallSource = DriverContactCallSource(
                    phoneNumber = voiceCalls?.phoneNumber,
                ),
            )
        }
    }

    /**
     * The two capabilities are passed by position, text messages first and voice calls second, and
     * both are null when valetDriverContactCapabilities is absent.
     */
    override suspend fun getContactDriverCapabilities(
        customerId: Long,
        bookingId: Long
    ): Result<ContactCapabilitiesSource> =
        graphQL.make(
            ValetDriverContactCapabilitiesQuery(
                customerId = customerId.toInt(),
                bookingId = bookingId.toInt(),
            ),
        ).andBuildResponse { data ->
            ContactCapabilitiesSource(
                data.valetDriverContactCapabilities?.textMessages,
                data.valetDriverContactCapabilities?.voiceCalls
            )
        }
}
