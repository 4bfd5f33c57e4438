package com.galrebex.car.cloud.invocation

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status
import java.io.ByteArrayInputStream

/**
 * Test double of the invocation server: a channel that reads each server-streaming call's request
 * off the wire and streams back one response per given status, as many as the client asks for.
 * Every invocation response has the same wire form: field 1 = InvocationResponse { field 3 = status }.
 */
class InvocationServerChannel(private val statuses: List<Int>) : Channel() {
    val methods = mutableListOf<String>()
    val requests = mutableListOf<Any>()
    val vinHeaders = mutableListOf<String?>()

    override fun authority(): String = "invocation.test"

    override fun <Q, R> newCall(method: MethodDescriptor<Q, R>, callOptions: CallOptions): ClientCall<Q, R> =
        object : ClientCall<Q, R>() {
            private lateinit var listener: Listener<R>
            private val pending = ArrayDeque<R>()
            private var credit = 0
            private var halfClosed = false
            private var closed = false
            private var pumping = false

            override fun start(responseListener: Listener<R>, headers: Metadata) {
                listener = responseListener
                vinHeaders += headers.get(Metadata.Key.of("vin", Metadata.ASCII_STRING_MARSHALLER))
            }

            @Synchronized
            override fun request(numMessages: Int) {
                credit += numMessages
                pump()
            }

            override fun cancel(message: String?, cause: Throwable?) = Unit

            override fun sendMessage(message: Q) {
                methods += method.fullMethodName
                requests += method.parseRequest(method.streamRequest(message)) as Any
            }

            @Synchronized
            override fun halfClose() {
                listener.onHeaders(Metadata())
                statuses.forEach { status ->
                    val bytes = byteArrayOf(0x0A, 0x02, 0x18, status.toByte())
                    pending += method.parseResponse(ByteArrayInputStream(bytes))
                }
                halfClosed = true
                pump()
            }

            private fun pump() {
                if (pumping) return
                pumping = true
                while (credit > 0 && pending.isNotEmpty()) {
                    credit--
                    listener.onMessage(pending.removeFirst())
                }
                if (halfClosed && pending.isEmpty() && !closed) {
                    closed = true
                    listener.onClose(Status.OK, Metadata())
                }
                pumping = false
            }
        }
}
