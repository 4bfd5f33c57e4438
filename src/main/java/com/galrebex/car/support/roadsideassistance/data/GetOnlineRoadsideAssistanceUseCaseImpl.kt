/*
 * Fetches an online roadside assistance URL for a vehicle over gRPC. invoke obtains the stub from
 * the injected supplier, sends a lookup request carrying the VIN and a fresh message id, and wraps
 * a non-blank URL in an AssistanceUrl. A failed stub lookup passes through unchanged, and
 * exceptions inside the call come back as a failed Result instead of being thrown.
 */
package com.galrebex.car.support.roadsideassistance.data

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.assistancecall.exas.proto.messages.ExternalServiceLookupRequest
import com.galrebex.conncar.assistancecall.proto.services.exas.ExternalAssistanceServiceCoroutineStub
import java.util.UUID
import roadside.AssistanceUrl
import talnetec.TalneTecSource

internal class GetOnlineRoadsideAssistanceUseCaseImpl(
    grpc: suspend () -> Result<ExternalAssistanceServiceCoroutineStub>
) : TalneTecSource {

    private val grpcCall = grpc

    override suspend operator fun invoke(vin: Vin): Result<AssistanceUrl> {

        app.logging.debug("GetOnlineRoadsideAssistance", "Starting online assistance lookup for VIN: ${vin.value}")

        return grpcCall()
            .mapCatching { stub ->
                val messageId = UUID.randomUUID().toString()
                app.logging.debug("GetOnlineRoadsideAssistance", "Generated messageId: $messageId")

                val request = ExternalServiceLookupRequest.newBuilder()
                    .setVin(vin.value)
                    .setMessageId(messageId)
                    .build()

                app.logging.debug("GetOnlineRoadsideAssistance", "Sending request with messageId: $messageId")

                var response = stub.externalServiceLookup(request)

                app.logging.debug("GetOnlineRoadsideAssistance", "Received response with messageId: ${response.messageId}")

                // isBlank also rejects whitespace-only URLs, and mapCatching turns this throw into
                // a failed Result.
                if (response.url.isBlank()) {
                    app.logging.debug("GetOnlineRoadsideAssistance", "Failed: URL is empty for messageId: ${response.messageId}")
                    throw IllegalStateException("URL is empty")
                }

                app.logging.debug("GetOnlineRoadsideAssistance", "Success: Got URL: ${response.url} for messageId: ${response.messageId}")
                AssistanceUrl(response.url)
            }
    }
}
