package com.galrebex.conncar.mdapi

/**
 * Builder DSL for the request that starts the engine.
 *
 * Protobuf type `invocation.EngineStartRequest`
 */
public class EngineStartDsl private constructor(
  private val _builder: com.galrebex.conncar.mdapi.InvocationProtos.EngineStartRequest.Builder
) {
  public companion object {
    @kotlin.PublishedApi
    internal fun _create(builder: com.galrebex.conncar.mdapi.InvocationProtos.EngineStartRequest.Builder): EngineStartDsl = EngineStartDsl(builder)
  }

  /**
   * Builds the request from the wrapped builder once runtimeMinutes, start and request are set.
   * Edits made through this DSL afterwards don't reach the returned message.
   */
  @kotlin.PublishedApi
  internal fun _build(): com.galrebex.conncar.mdapi.InvocationProtos.EngineStartRequest = _builder.build()

  /**
   * This is the same InvocationRequest type that the solveza-stop and honk-flash DSLs carry.
   */
  public var request: com.galrebex.conncar.mdapi.InvocationProtos.InvocationRequest
    @JvmName("getRequest")
    get() = _builder.getRequest()
    @JvmName("setRequest")
    set(value) {
      _builder.setRequest(value)
    }

  /**
   * Number of minutes the engine is expected to run.
   */
  public var runtimeMinutes: kotlin.Int
    @JvmName("getRuntimeMinutes")
    get() = _builder.getRuntimeMinutes()
    @JvmName("setRuntimeMinutes")
    set(value) {
      _builder.setRuntimeMinutes(value)
    }

  /**
   * Whether the engine should be started.
   */
  public var start: kotlin.Boolean
    @JvmName("getStart")
    get() = _builder.getStart()
    @JvmName("setStart")
    set(value) {
      _builder.setStart(value)
    }
}
