/*
 * Runs the generated coroutine stub against a Channel that answers in-process. Each call gets a
 * ClientCall that keeps the listener on start and round-trips the request through the method's
 * marshallers on sendMessage. On halfClose it records the method name, asks the answer function
 * for a reply, and delivers headers, the marshalled reply and an OK close to the listener. The
 * test checks that request fields survive marshalling, that replies reach the caller, and that
 * both methods are recorded in call order.
 */
package com.galrebex.conncar.digitalkey.proto.services

import com.galrebex.conncar.digitalkey.proto.entities.devicefacade.TrackedKey
import com.galrebex.conncar.digitalkey.proto.messages.devicefacade.GetOwnerAndTrackedKeysRequest
import com.galrebex.conncar.digitalkey.proto.messages.devicefacade.GetOwnerAndTrackedKeysResponse
import com.galrebex.conncar.digitalkey.proto.messages.devicefacade.GetOwnerPairingRequest
import com.galrebex.conncar.digitalkey.proto.messages.devicefacade.GetOwnerPairingResponse
import com.galrebex.conncar.digitalkey.proto.messages.devicefacade.getOwnerAndTrackedKeysRequest
import com.galrebex.conncar.digitalkey.proto.messages.devicefacade.getOwnerPairingRequest
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Digital key: the device-facade calls go out as unary calls of the DeviceFacadeService, the
 * request crosses the wire with the caller's fields, and the server's reply reaches the caller.
 */
class DeviceFacadeServiceGrpcKtTest {

    /** A channel that plays the server: it reads the request off the wire and answers once. */
    private class ServerChannel(private val answer: (String, Any) -> Any) : Channel() {
        /**
         * Full method names, added in the order the calls half-close.
         */
        val calls = mutableListOf<String>()

        /**
         * A fixed authority; no connection is ever opened.
         */
        override fun authority(): String = "device-facade.test"

        override fun <Q, R> newCall(method: MethodDescriptor<Q, R>, callOptions: CallOptions): ClientCall<Q, R> =
            object : ClientCall<Q, R>() {
                private lateinit var listener: Listener<R>
                // Set by sendMessage, which a unary call makes before halfClose.
                private var received: Q? = null

                override fun start(responseListener: Listener<R>, headers: Metadata) {
                    listener = responseListener
                }

                // Flow control is ignored: the reply is pushed in halfClose whatever count is
                // requested.
                override fun request(numMessages: Int) = Unit

                override fun cancel(message: String?, cause: Throwable?) = Unit

                override fun sendMessage(message: Q) {
                    // Serialising and parsing again gives the answer function a copy decoded from
                    // bytes, as a server would see it.
                    received = method.parseRequest(method.streamRequest(message))
                }

                // A unary client half-closes right after its single request, so the whole reply
                // happens here.
                override fun halfClose() {
                    calls += method.fullMethodName
                    @Suppress("UNCHECKED_CAST")
                    val reply = answer(method.fullMethodName, received as Any) as R
                    // Headers, message, then an OK close, as a server would send them; the stub's
                    // call completes with the message once the close arrives.
                    listener.onHeaders(Metadata())
                    listener.onMessage(method.parseResponse(method.streamResponse(reply)))
                    listener.onClose(Status.OK, Metadata())
                }
            }
    }

    @Test
    fun ownerPairingAndKeyListReachTheServiceAndComeBack() = runBlocking {
        // The answer echoes vin, volvoId and requestId into the URL, so one assertion proves all
        // three crossed the wire.
        val channel = ServerChannel { name, request ->
            when (request) {
                is GetOwnerPairingRequest -> GetOwnerPairingResponse.newBuilder()
                    .setAndroidPairingUrl("https://pair/${request.vin}/${request.volvoId}/${request.requestId}")
                    .build()
                is GetOwnerAndTrackedKeysRequest -> GetOwnerAndTrackedKeysResponse.newBuilder()
                    .addContent(TrackedKey.getDefaultInstance())
                    .addContent(TrackedKey.getDefaultInstance())
                    .build()
                else -> error("unexpected call $name")
            }
        }
        // The stub sends all its calls through the channel above.
        val stub = DeviceFacadeServiceGrpcKt.DeviceFacadeServiceCoroutineStub(channel)

        val pairing = stub.getOwnerPairingPassword(
            getOwnerPairingRequest {
                vin = "YV1TEST0000000001"
                volvoId = "user-1"
                requestId = "r-1"
            },
            Metadata(),
        )
        val keys = stub.getOwnerAndTrackedKeys(
            getOwnerAndTrackedKeysRequest {
                vin = "YV1TEST0000000001"
                requestId = "r-2"
            },
            Metadata(),
        )

        assertEquals("https://pair/YV1TEST0000000001/user-1/r-1", pairing.androidPairingUrl)
        // The answer added two default TrackedKey entries, so contentCount is 2.
        assertEquals(2, keys.contentCount)
        // Expected full method names, in the order the two calls were made.
        assertEquals(
            listOf("DeviceFacadeService/GetOwnerPairingPassword", "DeviceFacadeService/GetOwnerAndTrackedKeys"),
            channel.calls,
        )
    }
}
