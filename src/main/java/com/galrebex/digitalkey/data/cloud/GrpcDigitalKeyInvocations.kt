/*
 * Wraps four digital-key calls on a gRPC device facade service: listing a vehicle's keys, getting
 * owner pairing data, terminating a key and unpairing an owner. Every method runs the same
 * sequence: make a random UUID correlation id, log the start, get a stub from the supplied suspend
 * factory, attach the VIN as a "vin" metadata header, send a request carrying the VIN and that id,
 * log success, then map the proto reply into a domain response. Calls share no state beyond the
 * stub factory. If getting the stub or the call itself throws, the exception reaches the caller
 * and no success line is logged.
 */
package com.galrebex.digitalkey.data.cloud

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitalkey.proto.messages.devicefacade.GetOwnerAndTrackedKeysResponse
import com.galrebex.conncar.digitalkey.proto.messages.devicefacade.OwnerUnpairingResponse
import com.galrebex.conncar.digitalkey.proto.messages.devicefacade.getOwnerAndTrackedKeysRequest
import com.galrebex.conncar.digitalkey.proto.messages.devicefacade.getOwnerPairingRequest
import com.galrebex.conncar.digitalkey.proto.messages.devicefacade.keyTerminationRequest
import com.galrebex.conncar.digitalkey.proto.messages.devicefacade.ownerUnpairingRequest
import com.galrebex.conncar.digitalkey.proto.services.DeviceFacadeServiceGrpcKt.DeviceFacadeServiceCoroutineStub
import com.galrebex.digitalkey.domain.model.KeyType
import com.galrebex.logging.domain.Categories
import io.grpc.Metadata
import logging.Logger as Logger2
import com.galrebex.digitalkey.domain.model.DigitalKey
import java.util.UUID

/**
 * The stub factory is invoked on every call rather than once, so each method does its own stub
 * lookup and can fail separately.
 */
internal class GrpcDigitalKeyInvocations(
    private val digitalKeyGrpc: suspend () -> Result<DeviceFacadeServiceCoroutineStub>,
) {

    /**
     * Builds a fresh Metadata per call with one ASCII header, "vin", holding the raw VIN string;
     * the same VIN is also set in each request body.
     */
    private fun metadataFor(vin: Vin) = Metadata().also {
        it.put(
            Metadata.Key.of("vin", Metadata.ASCII_STRING_MARSHALLER),
            vin.value,
        )
    }

    suspend fun getKeyList(vin: Vin): KeyListResponse {
        // This id goes into both log lines and the request's requestId field, so the start and
        // success entries can be matched to one server request.
        val correlationId = UUID.randomUUID().toString()
        Logger2.log(
            "DigitalKey getKeyList start - VIN: ${vin.value}, Request ID: $correlationId",
            Categories.Product.Onboarding,
        )
        // getOrThrow rethrows the failure held in the Result, so a failed stub lookup stops the
        // method before any request is built.
        val digitalKeyClient = digitalKeyGrpc.invoke().getOrThrow()
        val metadata = metadataFor(vin)
        val request = getOwnerAndTrackedKeysRequest {
            this.vin = vin.value
            this.requestId = correlationId
        }
        // Suspends until the RPC completes; any error it throws propagates unchanged and skips the
        // success log below.
        val response: GetOwnerAndTrackedKeysResponse =
            digitalKeyClient.getOwnerAndTrackedKeys(request, metadata)
        Logger2.log(
            "DigitalKey getKeyList success - VIN: ${vin.value}, Request ID: $correlationId",
            Categories.Product.Onboarding,
        )
        // Each proto key becomes a DigitalKey: deviceType takes the enum constant's name, keyType
        // is looked up by the proto enum's name, entitlement uses its description and both
        // validity dates come from the nested validity message. An empty contentList gives an
        // empty content list.
        return KeyListResponse(
            status = response.status.toResponseStatus(),
            content = response.contentList.map { digitalKey ->
                DigitalKey(
                    keyId = digitalKey.keyId,
                    keyFriendlyName = digitalKey.keyFriendlyName,
                    deviceType = digitalKey.deviceType.name,
                    deviceOemId = digitalKey.deviceOemId.toDeviceOem(),
                    keyType = KeyType.findByValue(digitalKey.keyType.name),
                    entitlement = digitalKey.entitlement.description,
                    dateCreated = digitalKey.dateCreated,
                    validityFrom = digitalKey.digitalKeyValidityDates.validFrom,
                    validityTo = digitalKey.digitalKeyValidityDates.validTo,
                )
            },
        )
    }

    suspend fun ownerPairing(volvoId: String, vin: Vin): OwnerPairingResponse {
        val correlationId = UUID.randomUUID().toString()
        Logger2.log(
            "DigitalKey ownerPairing start - " +
                "VIN: ${vin.value}, volvoID: $volvoId, Request ID: $correlationId",
            Categories.Product.Onboarding,
        )
        val digitalKeyClient = digitalKeyGrpc.invoke().getOrThrow()
        val metadata = metadataFor(vin)
        val request = getOwnerPairingRequest {
            this.vin = vin.value
            this.volvoId = volvoId
            this.requestId = correlationId
        }
        val response = digitalKeyClient.getOwnerPairingPassword(request, metadata)
        Logger2.log(
            "DigitalKey ownerPairing success - " +
                "VIN: ${vin.value}, volvoID: $volvoId, Request ID: $correlationId",
            Categories.Product.Onboarding,
        )
        // Only the status and androidPairingUrl are carried over; the URL is passed through as
        // received.
        return OwnerPairingResponse(
            status = response.status.toResponseStatus(),
            androidPairingUrl = response.androidPairingUrl,
        )
    }

    suspend fun terminateKey(keyId: String, vin: Vin): KeyTerminationResponse2 {
        val correlationId = UUID.randomUUID().toString()
        Logger2.log(
            "DigitalKey terminateKey start - " +
                "VIN: ${vin.value}, KeyId: $keyId, Request ID: $correlationId",
            Categories.Product.Onboarding,
        )
        val digitalKeyClient = digitalKeyGrpc.invoke().getOrThrow()
        val metadata = metadataFor(vin)
        val request = keyTerminationRequest {
            this.vin = vin.value
            this.keyId = keyId
            this.requestId = correlationId
        }
        val response = digitalKeyClient.keyTermination(request, metadata)
        Logger2.log(
            "DigitalKey terminateKey success - " +
                "VIN: ${vin.value}, KeyId: $keyId, Request ID: $correlationId",
            Categories.Product.Onboarding,
        )
        // Only the status of the termination reply is mapped; no other reply fields are read.
        return KeyTerminationResponse2(
            status = response.status.toResponseStatus(),
        )
    }

    suspend fun unpairOwner(volvoId: String, vin: Vin): OwnerUnpairingResponse2 {
        val correlationId = UUID.randomUUID().toString()
        Logger2.log(
            "DigitalKey unpairOwner start - " +
                "VIN: ${vin.value}, VolvoID: $volvoId, Request ID: $correlationId",
            Categories.Product.Onboarding,
        )
        val digitalKeyClient = digitalKeyGrpc.invoke().getOrThrow()
        val metadata = metadataFor(vin)
        val request = ownerUnpairingRequest {
            this.vin = vin.value
            this.volvoId = volvoId
            this.requestId = correlationId
        }
        // The explicit type keeps the proto OwnerUnpairingResponse apart from the domain
        // OwnerUnpairingResponse2 that this method returns.
        val response: OwnerUnpairingResponse =
            digitalKeyClient.ownerUnpairing(request, metadata)
        Logger2.log(
            "DigitalKey unpairOwner success - " +
                "VIN: ${vin.value}, VolvoID: $volvoId, Request ID: $correlationId",
            Categories.Product.Onboarding,
        )
        return OwnerUnpairingResponse2(
            status = response.status.toResponseStatus(),
        )
    }
}
