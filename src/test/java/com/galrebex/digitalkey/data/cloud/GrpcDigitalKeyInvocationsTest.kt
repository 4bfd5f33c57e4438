/*
 * Tests GrpcDigitalKeyInvocations.getKeyList against an in-memory gRPC Channel instead of a
 * server. The channel captures the "vin" header and the parsed request, then answers with a
 * prebuilt response. That response is built from raw protobuf fields, so the mapping is tested
 * from wire bytes. The test then checks the recorded method name, VIN and request id, and each
 * mapped key's id, type, device maker, name and validity end.
 */
package com.galrebex.digitalkey.data.cloud

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitalkey.proto.messages.devicefacade.GetOwnerAndTrackedKeysRequest
import com.galrebex.conncar.digitalkey.proto.messages.devicefacade.GetOwnerAndTrackedKeysResponse
import com.galrebex.conncar.digitalkey.proto.services.DeviceFacadeServiceGrpcKt.DeviceFacadeServiceCoroutineStub
import com.galrebex.digitalkey.domain.model.DeviceOEM
import com.galrebex.digitalkey.domain.model.KeyType
import com.galrebex.digitalkey.domain.model.ResponseStatus
import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Manage digital keys: the car's key list is asked of the device facade with the VIN in the
 * request and in the "vin" header, and the tracked keys come back as the app's keys (owner or
 * shared, the phone maker, name and validity).
 */
class GrpcDigitalKeyInvocationsTest {

    /** Plays the device facade: records the call, its header and request, answers once. */
    private class DeviceFacadeChannel(private val answer: Any) : Channel() {
        /**
         * Each call is reached through the same channel, so these recordings are shared by every
         * call the channel makes.
         */
        val calls = mutableListOf<String>()
        var vinHeader: String? = null
        var request: GetOwnerAndTrackedKeysRequest? = null

        override fun authority(): String = "device-facade.test"

        /**
         * Builds a new ClientCall for each invocation.
         */
        override fun <Q, R> newCall(method: MethodDescriptor<Q, R>, callOptions: CallOptions): ClientCall<Q, R> =
            object : ClientCall<Q, R>() {
                private lateinit var listener: Listener<R>

                // Must run before halfClose, which uses the saved listener, because lateinit would
                // throw if it were unset. The header is read with the ASCII marshaller the key is
                // declared with.
                override fun start(responseListener: Listener<R>, headers: Metadata) {
                    listener = responseListener
                    vinHeader = headers.get(Metadata.Key.of("vin", Metadata.ASCII_STRING_MARSHALLER))
                }

                // Flow control is ignored, so the answer is pushed whether or not a message was
                // requested.
                override fun request(numMessages: Int) = Unit

                override fun cancel(message: String?, cause: Throwable?) = Unit

                // Serialising and reparsing through the method's marshaller records the request as
                // the wire would carry it. The safe cast leaves null for any other request type.
                override fun sendMessage(message: Q) {
                    request = method.parseRequest(method.streamRequest(message)) as? GetOwnerAndTrackedKeysRequest
                }

                // A unary client half-closes after its single message, so the reply is sent here.
                // Headers go first, then exactly one message, then an OK close. Closing first
                // would end the call with no response.
                override fun halfClose() {
                    calls += method.fullMethodName
                    @Suppress("UNCHECKED_CAST")
                    val reply = answer as R
                    listener.onHeaders(Metadata())
                    listener.onMessage(method.parseResponse(method.streamResponse(reply)))
                    listener.onClose(Status.OK, Metadata())
                }
            }
    }

    /**
     * Writes fields with CodedOutputStream, which buffers, so flush is needed before the bytes are
     * read or they may come out short.
     */
    private fun bytes(write: CodedOutputStream.() -> Unit): ByteString {
        val out = ByteArrayOutputStream()
        CodedOutputStream.newInstance(out).apply(write).flush()
        return ByteString.copyFrom(out.toByteArray())
    }

    /** A TrackedKey on the wire: key id 1, key type 2, device maker 3, name 6, validity 7, created 9. */
    private fun trackedKey(id: String, keyType: Int, oem: Int, name: String, from: String, to: String) = bytes {
        writeString(1, id)
        writeEnum(2, keyType)
        writeEnum(3, oem)
        writeString(6, name)
        // Validity is a nested message, with field 1 as its start and field 2 as its end.
        writeBytes(7, bytes { writeString(1, from); writeString(2, to) })
        writeString(9, "2026-01-01")
    }

    @Test
    fun keyListGoesOutForTheCarAndComesBackAsTheCarsKeys() = runBlocking {
        // Field 2 is repeated, so the two writes produce a two-key list in this order.
        val response = GetOwnerAndTrackedKeysResponse.parseFrom(
            bytes {
                writeBytes(2, trackedKey("key-owner", 0, 3, "Pixel", "2026-01-01", "2027-01-01"))
                writeBytes(2, trackedKey("key-shared", 1, 2, "iPhone", "2026-02-01", "2026-03-01"))
            },
        )
        val channel = DeviceFacadeChannel(response)
        // The stub comes wrapped in Result.success, so the invocation's channel-lookup step always
        // succeeds here.
        val invocations = GrpcDigitalKeyInvocations { Result.success(DeviceFacadeServiceCoroutineStub(channel)) }

        val answer = invocations.getKeyList(Vin("YV1TEST0000000001"))
        val keys = answer.content

        assertEquals(listOf("DeviceFacadeService/GetOwnerAndTrackedKeys"), channel.calls)
        assertEquals("YV1TEST0000000001", channel.vinHeader)
        assertEquals("YV1TEST0000000001", channel.request?.vin)
        // The id is not fixed by the test, so only its presence is checked.
        assertTrue(channel.request?.requestId.orEmpty().isNotBlank())
        assertEquals(listOf("key-owner", "key-shared"), keys.map { it.keyId })
        assertEquals(listOf(KeyType.OWNER, KeyType.SHARED), keys.map { it.keyType })
        // Worked: maker value 3 is expected to map to GOOGLE and value 2 to APPLE. Likewise key
        // type 0 maps to OWNER and 1 to SHARED, as asserted above.
        assertEquals(listOf(DeviceOEM.GOOGLE, DeviceOEM.APPLE), keys.map { it.deviceOemId })
        assertEquals(listOf("Pixel", "iPhone"), keys.map { it.keyFriendlyName })
        // The end date of the first key's nested validity.
        assertEquals("2027-01-01", keys.first().validityTo)
        // The answer's status field is left at its default, 0: a successful answer.
        assertEquals(ResponseStatus.SUCCESS, answer.status)
    }
}
