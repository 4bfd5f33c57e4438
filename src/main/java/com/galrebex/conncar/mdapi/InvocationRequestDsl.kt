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
    internal fun _create(builder: com.galrebex.conncar.mdapi.InvocationProtos.InvocationRequest.Builder): InvocationRequestDsl = InvocationRequestDsl(builder)
  }

  @kotlin.PublishedApi
  internal fun _build(): com.galrebex.conncar.mdapi.InvocationProtos.InvocationRequest = _builder.build()

  /**
   * This is the requestId that other DSLs reach through their request property.
   */
  public var requestId: kotlin.String
    @JvmName("getRequestId")
    get() = _builder.getRequestId()
    @JvmName("setRequestId")
    set(value) {
      _builder.setRequestId(value)
    }
}
