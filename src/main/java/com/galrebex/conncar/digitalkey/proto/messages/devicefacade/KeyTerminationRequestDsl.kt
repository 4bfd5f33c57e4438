/*
 * Lets a Kotlin lambda fill a KeyTerminationRequest through the vin, requestId and keyId
 * properties, each of which forwards to the matching getter or setter on the wrapped builder. The
 * keyTerminationRequest function below is the entry point: it makes a fresh builder, applies the
 * block to this wrapper and returns the built message.
 */
package com.galrebex.conncar.digitalkey.proto.messages.devicefacade

/**
 * Kotlin DSL wrapper around a [KeyTerminationRequest] builder, in the style of the services' request DSLs.
 */
public class KeyTerminationRequestDsl @PublishedApi internal constructor(
  private val `_builder`: KeyTerminationRequest.Builder,
) {
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal inline fun create(builder: KeyTerminationRequest.Builder): KeyTerminationRequestDsl = KeyTerminationRequestDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @PublishedApi
  internal fun build(): KeyTerminationRequest = _builder.build()

  /**
   * The Kotlin String type is non-null, so a null can't reach the builder from Kotlin code.
   */
  public var vin: kotlin.String
    @JvmName("getVin")
    get() = _builder.getVin()
    @JvmName("setVin")
    set(value) {
      _builder.setVin(value)
    }

  public var requestId: kotlin.String
    @JvmName("getRequestId")
    get() = _builder.getRequestId()
    @JvmName("setRequestId")
    set(value) {
      _builder.setRequestId(value)
    }

  public var keyId: kotlin.String
    @JvmName("getKeyId")
    get() = _builder.getKeyId()
    @JvmName("setKeyId")
    set(value) {
      _builder.setKeyId(value)
    }
}

/**
 * Later assignments in the block overwrite earlier ones, since each setter replaces the builder's
 * field.
 */
public inline fun keyTerminationRequest(block: KeyTerminationRequestDsl.() -> kotlin.Unit): KeyTerminationRequest =
  KeyTerminationRequestDsl.create(KeyTerminationRequest.newBuilder()).apply { block() }.build()
