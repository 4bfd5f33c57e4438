/*
 * Wraps a HonkFlashRequest builder so its nested invocation request and honk/flash type can be set
 * as Kotlin properties; create wraps a builder and build produces the request from whatever was
 * set.
 */
package com.galrebex.conncar.mdapi

/**
 * Builder DSL for the request that honks and/or flashes the car's lights.
 *
 * Protobuf type `invocation.HonkFlashRequest`
 */
public class HonkFlashDsl private constructor(
  private val _builder: com.galrebex.conncar.mdapi.InvocationProtos.HonkFlashRequest.HonkFlashRequestBuilder
) {
  public companion object {
    @kotlin.PublishedApi
    internal fun create(builder: com.galrebex.conncar.mdapi.InvocationProtos.HonkFlashRequest.HonkFlashRequestBuilder): HonkFlashDsl = HonkFlashDsl(builder)
  }

  @kotlin.PublishedApi
  internal fun build(): com.galrebex.conncar.mdapi.InvocationProtos.HonkFlashRequest = _builder.build()

  /**
   * Maps to the builder's request field, under a different name than the one SolvezaStopDsl uses
   * for the same type.
   */
  public var invocation: com.galrebex.conncar.mdapi.InvocationProtos.InvocationRequest
    @JvmName("getInvocation")
    get() = _builder.getRequest()
    @JvmName("setInvocation")
    set(value) {
      _builder.setRequest(value)
    }

  /**
   * Maps to honkFlashType, though its JVM getter is named getType.
   */
  public var type: com.galrebex.conncar.mdapi.InvocationProtos.HonkFlashType
    @JvmName("getType")
    get() = _builder.getHonkFlashType()
    @JvmName("setType")
    set(value) {
      _builder.setHonkFlashType(value)
    }
}
