/*
 * Lets a Kotlin lambda fill a GetOwnerPairingRequest by assigning vin, requestId and volvoId as
 * properties, each of which reads from and writes straight through to the wrapped builder. The
 * top-level getOwnerPairingRequest function pairs a new builder with this wrapper, runs the block,
 * then builds, so the message exists only once the block returns.
 */
package com.galrebex.conncar.digitalkey.proto.messages.devicefacade

/**
 * Kotlin DSL wrapper around a [GetOwnerPairingRequest] builder, in the style of the services' request DSLs.
 */
public class GetOwnerPairingRequestDsl @PublishedApi internal constructor(
  private val `_builder`: GetOwnerPairingRequest.Builder,
) {
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal inline fun create(builder: GetOwnerPairingRequest.Builder): GetOwnerPairingRequestDsl = GetOwnerPairingRequestDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @PublishedApi
  internal fun build(): GetOwnerPairingRequest = _builder.build()

  /**
   * A field the block never assigns keeps the message's empty-string default, so it is left out
   * when serialized.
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

  public var volvoId: kotlin.String
    @JvmName("getVolvoId")
    get() = _builder.getVolvoId()
    @JvmName("setVolvoId")
    set(value) {
      _builder.setVolvoId(value)
    }
}

/**
 * Each call starts from its own builder, so two calls never share state.
 */
public inline fun getOwnerPairingRequest(block: GetOwnerPairingRequestDsl.() -> kotlin.Unit): GetOwnerPairingRequest =
  GetOwnerPairingRequestDsl.create(GetOwnerPairingRequest.newBuilder()).apply { block() }.build()
