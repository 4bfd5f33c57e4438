package com.galrebex.conncar.mdapi

/**
 * Builder DSL for the request that starts the engine.
 *
 * Protobuf type `invocation.EngineStartRequest`
 */
public class EngineStartDsl private constructor(
  private val _builder: com.galrebex.conncar.mdapi.InvocationProtos.EngineStartRequest.EngineStartRequestBuilder
) {
  public companion object {
    @kotlin.PublishedApi
    internal fun _create(builder: com.galrebex.conncar.mdapi.InvocationProtos.EngineStartRequest.EngineStartRequestBuilder): EngineStartDsl = EngineStartDsl(builder)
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
  public var invocation: com.galrebex.conncar.mdapi.InvocationProtos.InvocationRequest
    @JvmName("getInvocation")
    get() = _builder.getRequest()
    @JvmName("setInvocation")
    set(value) {
      _builder.setRequest(value)
    }

  /**
   * Number of minutes the engine is expected to run.
   */
  public var level: kotlin.Int
    @JvmName("getLevel")
    get() = _builder.getRuntimeMinutes()
    @JvmName("setLevel")
    set(value) {
      _builder.setRuntimeMinutes(value)
    }

  /**
   * Whether the engine should be started.
   */
  public var enabled: kotlin.Boolean
    @JvmName("getEnabled")
    get() = _builder.getStart()
    @JvmName("setEnabled")
    set(value) {
      _builder.setStart(value)
    }
}

/**
 * Builds an [InvocationProtos.EngineStartRequest] through the DSL.
 */
public inline fun engineStartRequest(block: EngineStartDsl.() -> kotlin.Unit): com.galrebex.conncar.mdapi.InvocationProtos.EngineStartRequest =
  EngineStartDsl._create(com.galrebex.conncar.mdapi.InvocationProtos.EngineStartRequest.newBuilder()).apply { block() }._build()
