/*
 * Wraps a SolvezaStopRequest builder so its invocation request can be set as a Kotlin property;
 * _create wraps a builder and _build makes the request from what was set.
 */
package com.galrebex.conncar.mdapi

/**
 * Builder DSL for the request that stops solveza.
 *
 * Protobuf type `invocation.SolvezaStopRequest`
 */
public class SolvezaStopDsl private constructor(
  private val _builder: com.galrebex.conncar.mdapi.InvocationProtos.SolvezaStopRequest.Builder
) {
  public companion object {
    @kotlin.PublishedApi
    internal fun _create(builder: com.galrebex.conncar.mdapi.InvocationProtos.SolvezaStopRequest.Builder): SolvezaStopDsl = SolvezaStopDsl(builder)
  }

  @kotlin.PublishedApi
  internal fun _build(): com.galrebex.conncar.mdapi.InvocationProtos.SolvezaStopRequest = _builder.build()

  /**
   * This is the same InvocationRequest type that HonkFlashDsl exposes as invocation.
   */
  public var request: com.galrebex.conncar.mdapi.InvocationProtos.InvocationRequest
    @JvmName("getRequest")
    get() = _builder.getRequest()
    @JvmName("setRequest")
    set(value) {
      _builder.setRequest(value)
    }
}
