package com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1

/**
 * Request to create a charge location in the specified Coordinate.
 *
 * Generated DSL builder for [com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.CreateEvteRelRequest] to be used with type-safe Kotlin builders.
 */
class CreateEvteRelRequestDsl private constructor(
  private val _builder: com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.CreateEvteRelRequest.Builder
) {
  companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun create(
      builder: com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.CreateEvteRelRequest.Builder
    ): CreateEvteRelRequestDsl = CreateEvteRelRequestDsl(builder)
  }

  /**
   * Builds from the builder's current state, so fields not set keep their message defaults.
   */
  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun build(): com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.CreateEvteRelRequest = _builder.build()

  /**
   * <pre>
   * The coordinate of the location to where the charge location needs to be created.
   * </pre>
   */
  var coordinate: com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.Coordinate
    @JvmName("getCoordinate")
    get() = _builder.getCoordinate()
    @JvmName("setCoordinate")
    set(value) {
      // Replaces the whole coordinate; this property offers no field-by-field update.
      _builder.setCoordinate(value)
    }

  /**
   * Backed by the builder's request field; JvmName keeps the accessor names matching the property.
   */
  var chronosRequest: com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest
    @JvmName("getChronosRequest")
    get() = _builder.getRequest()
    @JvmName("setChronosRequest")
    set(value) {
      _builder.setRequest(value)
    }
}

public inline fun createEvteRelRequest(block: CreateEvteRelRequestDsl.() -> kotlin.Unit): CreateEvteRelRequest =
  CreateEvteRelRequestDsl.create(CreateEvteRelRequest.newBuilder()).apply { block() }.build()
