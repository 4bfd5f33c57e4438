/*
 * Stand-in for the car cloud's gRPC side on this machine (the real service commands cars and needs the maker's
 * accounts and hosts): a gRPC server over TLS for localhost, on the port that CarCloudServer's directory names as
 * grpcHost/grpcPort. Its certificate is localhost.p12 beside this file (password "carcloud", CN and SAN localhost);
 * a run trusts it by pointing the JVM's trust store there (-Djavax.net.ssl.trustStore=stubs/carcloud/localhost.p12
 * -Djavax.net.ssl.trustStorePassword=carcloud), so the app's TLS-only channel is used unchanged. The services are
 * built from the app's own gRPC method descriptors and message classes; CarServices (commands, the car's state),
 * ChronosServices (charging and climate schedules), AccountServices (the car's users, invitations, consents,
 * subscription) and CarFeatureServices (software updates, destinations, weather, digital keys) answer them from the
 * run's data.
 */
package carcloud

import com.google.gson.JsonObject
import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.MessageLite
import com.google.protobuf.WireFormat
import io.grpc.Context
import io.grpc.Contexts
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Server
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.TlsServerCredentials
import io.grpc.okhttp.OkHttpServerBuilder
import io.grpc.stub.ServerCallStreamObserver
import io.grpc.stub.ServerCalls
import io.grpc.stub.StreamObserver
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyStore
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory

class CarGrpcServer(dataDir: File) {

    private val states = CarStates(dataDir)

    private val services = CarServices(states).definitions() + ChronosServices(states).definitions() +
        AccountServices(states, File(dataDir, "cars.json")).definitions() + CarFeatureServices(states).definitions()

    private val server: Server = OkHttpServerBuilder
        .forPort(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), credentials())
        .executor(Executors.newCachedThreadPool())
        .intercept(VinHeader)
        .apply { services.forEach { addService(it) } }
        .build()

    val port: Int get() = server.port

    fun start(): CarGrpcServer {
        server.start()
        return this
    }

    fun stop() {
        server.shutdownNow()
        states.close()
    }

    private fun credentials(): TlsServerCredentials {
        val password = "carcloud".toCharArray()
        val keyStore = KeyStore.getInstance("PKCS12")
        File(KEY_STORE).inputStream().use { keyStore.load(it, password) }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, password) }
        return TlsServerCredentials.newBuilder().keyManager(*keys.keyManagers).build() as TlsServerCredentials
    }

    /** Keeps the request's "vin" header (the app sends the car's VIN there) for the call's answer. */
    private object VinHeader : ServerInterceptor {
        val key: Metadata.Key<String> = Metadata.Key.of("vin", Metadata.ASCII_STRING_MARSHALLER)
        override fun <Q, R> interceptCall(call: ServerCall<Q, R>, headers: Metadata, next: ServerCallHandler<Q, R>) =
            Contexts.interceptCall(Context.current().withValue(VIN, headers.get(key)), call, headers, next)
    }

    companion object {
        /** The key store beside this file, from the repository's root or from app/ (where the tests run). */
        private val KEY_STORE = listOf("stubs/carcloud/localhost.p12", "../stubs/carcloud/localhost.p12")
            .firstOrNull { File(it).exists() } ?: "stubs/carcloud/localhost.p12"

        /** The VIN of the call being answered, from its "vin" header (null when the app sent none). */
        val VIN: Context.Key<String?> = Context.key("vin")
    }
}

/** A request's fields by number, read off the wire of the app's own message. */
class Fields(bytes: ByteArray) {
    private val values = mutableMapOf<Int, Any>()

    init {
        val input = CodedInputStream.newInstance(bytes)
        while (true) {
            val tag = input.readTag()
            if (tag == 0) break
            val number = WireFormat.getTagFieldNumber(tag)
            when (WireFormat.getTagWireType(tag)) {
                WireFormat.WIRETYPE_VARINT -> values[number] = input.readInt64()
                WireFormat.WIRETYPE_FIXED32 -> values[number] = input.readFixed32()
                WireFormat.WIRETYPE_FIXED64 -> values[number] = input.readFixed64()
                WireFormat.WIRETYPE_LENGTH_DELIMITED -> values[number] = input.readByteArray()
                else -> input.skipField(tag)
            }
        }
    }

    constructor(message: Any) : this((message as MessageLite).toByteArray())

    fun string(number: Int): String = (values[number] as? ByteArray)?.toString(Charsets.UTF_8) ?: ""
    fun message(number: Int): Fields = Fields((values[number] as? ByteArray) ?: ByteArray(0))
    fun long(number: Int): Long = values[number] as? Long ?: 0L
    fun int(number: Int): Int = long(number).toInt()
    fun bool(number: Int): Boolean = long(number) != 0L
    fun float(number: Int): Float = java.lang.Float.intBitsToFloat(values[number] as? Int ?: 0)
    fun has(number: Int): Boolean = number in values
}

/** An answer's fields by number, written in the wire form that the app's message class parses. */
class Wire {
    private val bytes = ByteArrayOutputStream()
    private val out = CodedOutputStream.newInstance(bytes)

    fun int(number: Int, value: Int) = apply { if (value != 0) out.writeInt32(number, value) }
    fun long(number: Int, value: Long) = apply { if (value != 0L) out.writeInt64(number, value) }
    fun bool(number: Int, value: Boolean) = apply { if (value) out.writeBool(number, true) }
    fun float(number: Int, value: Float) = apply { if (value != 0f) out.writeFloat(number, value) }
    fun double(number: Int, value: Double) = apply { if (value != 0.0) out.writeDouble(number, value) }
    fun string(number: Int, value: String) = apply { if (value.isNotEmpty()) out.writeString(number, value) }
    fun message(number: Int, value: Wire) = apply { out.writeByteArray(number, value.toByteArray()) }
    fun raw(fields: Wire) = apply { out.writeRawBytes(fields.toByteArray()) }

    fun toByteArray(): ByteArray {
        out.flush()
        return bytes.toByteArray()
    }
}

/** The app's message of type [R] that [wire] encodes, parsed by the method's own marshaller. */
fun <R> MethodDescriptor<*, R>.answer(wire: Wire): R = parseResponse(ByteArrayInputStream(wire.toByteArray()))

/** A service definition from the app's descriptors, each method answered by [answer] with the request's fields. */
class ServiceBuilder(name: String) {
    private val builder = ServerServiceDefinition.builder(name)

    /** A unary or server-streaming method: [answer] gets the request and the stream to answer on. */
    fun <Q, R> method(method: MethodDescriptor<Q, R>, answer: (Fields, Answer<R>) -> Unit) = apply {
        val handler: (Q, StreamObserver<R>) -> Unit = { request, observer ->
            val fields = Fields(request as Any)
            try {
                answer(fields, Answer(method, observer as ServerCallStreamObserver<R>))
            } catch (e: Exception) {
                observer.onError(Status.fromThrowable(e).asException())
            }
        }
        builder.addMethod(
            method,
            if (method.type == MethodDescriptor.MethodType.UNARY) {
                ServerCalls.asyncUnaryCall { request, observer -> handler(request, observer) }
            } else {
                ServerCalls.asyncServerStreamingCall { request, observer -> handler(request, observer) }
            },
        )
    }

    /** The same, with the request as JSON in its message's shape (ProtoJson). */
    fun <Q, R> json(method: MethodDescriptor<Q, R>, answer: (JsonObject, Answer<R>) -> Unit) = apply {
        val handler: (Q, StreamObserver<R>) -> Unit = { request, observer ->
            try {
                answer(ProtoJson.toJson(request as Any), Answer(method, observer as ServerCallStreamObserver<R>))
            } catch (e: Exception) {
                observer.onError(Status.fromThrowable(e).asException())
            }
        }
        builder.addMethod(
            method,
            if (method.type == MethodDescriptor.MethodType.UNARY) {
                ServerCalls.asyncUnaryCall { request, observer -> handler(request, observer) }
            } else {
                ServerCalls.asyncServerStreamingCall { request, observer -> handler(request, observer) }
            },
        )
    }

    fun build(): ServerServiceDefinition = builder.build()
}

/** The stream that one call is answered on: messages in the app's types, then the end or an error status. */
class Answer<R>(private val method: MethodDescriptor<*, R>, private val observer: ServerCallStreamObserver<R>) {
    val vin: String? = CarGrpcServer.VIN.get()
    val cancelled: Boolean get() = observer.isCancelled

    @Synchronized
    fun send(wire: Wire) {
        if (!observer.isCancelled) observer.onNext(method.answer(wire))
    }

    @Synchronized
    fun send(json: JsonObject) {
        if (!observer.isCancelled) observer.onNext(method.answer(json))
    }

    @Synchronized
    fun end() {
        if (!observer.isCancelled) observer.onCompleted()
    }

    fun fail(status: Status) = observer.onError(status.asException())

    fun onCancel(action: () -> Unit) = observer.setOnCancelHandler(action)
}

/**
 * Services answered from the cars' states (CarStates) by JSON in the app's message shapes: the request's car, and
 * the ways of answering it (once, or a stream of the state that sends again on each change).
 */
open class StateServices(protected val states: CarStates) {

    /** The request's car (its "vin" header, else the request's own VIN), or null once it is answered NOT_FOUND. */
    protected fun car(request: JsonObject, answer: Answer<*>): String? {
        val vin = answer.vin ?: request.get("vin")?.asString ?: request.getAsJsonObject("request")?.get("vin")?.asString ?: ""
        if (states.isCar(vin)) return vin
        answer.fail(Status.NOT_FOUND.withDescription("No car $vin"))
        return null
    }

    protected fun once(request: JsonObject, answer: Answer<*>, reply: (String) -> JsonObject) {
        val vin = car(request, answer) ?: return
        answer.send(reply(vin))
        answer.end()
    }

    /** Sends [view] of the car's state (null: nothing yet), then again each time that it changes, until the app cancels. */
    protected fun stream(request: JsonObject, answer: Answer<*>, view: (String, JsonObject) -> JsonObject?) {
        val vin = car(request, answer) ?: return
        var last: JsonObject? = null
        val lock = Any()
        fun send() = synchronized(lock) {
            val now = view(vin, states.of(vin))
            if (now != null && now != last) answer.send(now)
            last = now
        }
        send()
        val stop = states.watch { changed -> if (changed == vin) send() }
        answer.onCancel { stop() }
    }
}
