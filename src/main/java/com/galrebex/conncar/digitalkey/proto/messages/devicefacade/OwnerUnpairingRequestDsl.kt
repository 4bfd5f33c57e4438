/*
 * Lets Kotlin code build an OwnerUnpairingRequest by assigning properties inside a lambda.
 * ownerUnpairingRequest wraps a fresh builder through create, runs the block against the wrapper,
 * then calls build. Each property reads and writes straight through to that builder, so a later
 * assignment overwrites an earlier one.
 */
package com.galrebex.conncar.digitalkey.proto.messages.devicefacade

/**
 * Kotlin DSL wrapper around a [OwnerUnpairingRequest] builder, in the style of the services' request DSLs.
 */
public class OwnerUnpairingRequestDsl @PublishedApi internal constructor(
  private val `_builder`: OwnerUnpairingRequest.Builder,
) {
  public companion object {
    /**
     * PublishedApi lets the public inline ownerUnpairingRequest reach this internal factory from
     * inlined caller code, and JvmSynthetic hides it from Java.
     */
    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal inline fun create(builder: OwnerUnpairingRequest.Builder): OwnerUnpairingRequestDsl = OwnerUnpairingRequestDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @PublishedApi
  internal fun build(): OwnerUnpairingRequest = _builder.build()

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

public inline fun ownerUnpairingRequest(block: OwnerUnpairingRequestDsl.() -> kotlin.Unit): OwnerUnpairingRequest =
  OwnerUnpairingRequestDsl.create(OwnerUnpairingRequest.newBuilder()).apply { block() }.build()
