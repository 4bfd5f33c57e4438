package com.galrebex.conncar.mdapi

/**
 * Builder DSL for the generic invocation request.
 *
 * Protobuf type `invocation.InvocationRequest`
 */
public class InvocationRequestDsl private constructor(
  private val _builder: com.galrebex.conncar.mdapi.InvocationProtos.InvocationRequest.Builder
) {
  public companion object {
    @kotlin.PublishedApi
    internal fun create(builder: com.galrebex.conncar.mdapi.InvocationProtos.InvocationRequest.Builder): InvocationRequestDsl = InvocationRequestDsl(builder)
  }

  @kotlin.PublishedApi
  internal fun build(): com.galrebex.conncar.mdapi.InvocationProtos.InvocationRequest = _builder.build()

  /**
   * This is the requestId that other DSLs reach through their request property. The message has
   * no field of that name; the id is carried in its vin field.
   */
  public var requestId: kotlin.String
    @JvmName("getRequestId")
    get() = _builder.getVin()
    @JvmName("setRequestId")
    set(value) {
      _builder.setVin(value)
    }
}

/**
 * Builds an [InvocationProtos.InvocationRequest] through the DSL.
 */
public inline fun invocationRequest(block: InvocationRequestDsl.() -> kotlin.Unit): com.galrebex.conncar.mdapi.InvocationProtos.InvocationRequest =
  InvocationRequestDsl.create(com.galrebex.conncar.mdapi.InvocationProtos.InvocationRequest.newBuilder()).apply { block() }.build()
