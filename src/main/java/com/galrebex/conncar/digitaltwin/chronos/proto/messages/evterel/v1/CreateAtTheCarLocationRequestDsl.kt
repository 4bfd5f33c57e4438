/*
 * Wraps a CreateAtTheCarLocationRequest.RequestBuilder so a request can be written as a Kotlin
 * builder block. createAtTheCarLocationRequest makes a fresh builder, runs the block against this
 * wrapper, then calls build. All state lives in the wrapped builder.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1

/**
 * Create a new at-the-car charge location.
 *
 * Generated DSL builder for [com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.CreateAtTheCarLocationRequest] to be used with type-safe Kotlin builders.
 */
class CreateAtTheCarLocationRequestDsl private constructor(
  private val _builder: com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.CreateAtTheCarLocationRequest.RequestBuilder
) {
  /**
   * create and build are internal but PublishedApi, so the public inline
   * createAtTheCarLocationRequest can call them when inlined into callers.
   */
  companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun create(
      builder: com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.CreateAtTheCarLocationRequest.RequestBuilder
    ): CreateAtTheCarLocationRequestDsl = CreateAtTheCarLocationRequestDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun build(): com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.CreateAtTheCarLocationRequest = _builder.build()

  /**
   * Stored in the builder's request field, while the JvmName annotations name the accessors
   * getChronosRequest and setChronosRequest.
   */
  var chronosRequest: com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest
    @JvmName("getChronosRequest")
    get() = _builder.getRequest()
    @JvmName("setChronosRequest")
    set(value) {
      _builder.setRequest(value)
    }
}

/**
 * Builds a [CreateAtTheCarLocationRequest] through the DSL.
 */
@kotlin.jvm.JvmName("-initializecreateAtTheCarLocationRequest")
public inline fun createAtTheCarLocationRequest(block: CreateAtTheCarLocationRequestDsl.() -> kotlin.Unit): CreateAtTheCarLocationRequest =
  CreateAtTheCarLocationRequestDsl.create(CreateAtTheCarLocationRequest.newBuilder()).apply { block() }.build()
