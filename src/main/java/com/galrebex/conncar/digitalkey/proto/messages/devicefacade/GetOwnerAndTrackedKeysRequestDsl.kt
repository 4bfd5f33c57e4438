/*
 * Lets Kotlin callers fill a GetOwnerAndTrackedKeysRequest by assigning vin and requestId inside a
 * lambda. Each property reads or writes straight through the wrapped builder, and
 * getOwnerAndTrackedKeysRequest builds the message once the block returns.
 */
package com.galrebex.conncar.digitalkey.proto.messages.devicefacade

/**
 * Kotlin DSL wrapper around a [GetOwnerAndTrackedKeysRequest] builder, in the style of the services' request DSLs.
 */
public class GetOwnerAndTrackedKeysRequestDsl @PublishedApi internal constructor(
  private val `_builder`: GetOwnerAndTrackedKeysRequest.Builder,
) {
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal inline fun create(builder: GetOwnerAndTrackedKeysRequest.Builder): GetOwnerAndTrackedKeysRequestDsl = GetOwnerAndTrackedKeysRequestDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @PublishedApi
  internal fun build(): GetOwnerAndTrackedKeysRequest = _builder.build()

  public var vin: kotlin.String
    @JvmName("getVin")
    get() = _builder.getVin()
    @JvmName("setVin")
    set(value) {
      // The builder copies its instance on write before storing, so an already built message never
      // sees this change.
      _builder.setVin(value)
    }

  public var requestId: kotlin.String
    @JvmName("getRequestId")
    get() = _builder.getRequestId()
    @JvmName("setRequestId")
    set(value) {
      _builder.setRequestId(value)
    }
}

/**
 * Each call starts from a fresh builder, so any property the block leaves unset stays at its
 * empty-string default.
 */
public inline fun getOwnerAndTrackedKeysRequest(block: GetOwnerAndTrackedKeysRequestDsl.() -> kotlin.Unit): GetOwnerAndTrackedKeysRequest =
  GetOwnerAndTrackedKeysRequestDsl.create(GetOwnerAndTrackedKeysRequest.newBuilder()).apply { block() }.build()
