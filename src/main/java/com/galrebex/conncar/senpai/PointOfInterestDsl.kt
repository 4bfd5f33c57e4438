package com.galrebex.conncar.senpai

/**
 * A Kotlin DSL wrapper for [com.galrebex.conncar.senpai.SenpaiProtos.PointOfInterest]
 *
 * Point of interest information
 */
public class PointOfInterestDsl private constructor(
  private val _builder: com.galrebex.conncar.senpai.SenpaiProtos.PointOfInterest.PointOfInterestBuilder
) {
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: com.galrebex.conncar.senpai.SenpaiProtos.PointOfInterest.PointOfInterestBuilder): com.galrebex.conncar.senpai.PointOfInterestDsl = PointOfInterestDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): com.galrebex.conncar.senpai.SenpaiProtos.PointOfInterest = _builder.build()

  /**
   * The longitude of the location of interest
   */
  public var longitude: kotlin.Double
    @JvmName("getLongitude")
    get() = _builder.getLongitude()
    @JvmName("setLongitude")
    set(value) {
      // Setters only change the wrapped builder; a message reflects them once _build is called.
      _builder.setLongitude(value)
    }

  /**
   * The latitude of the location of interest
   */
  public var latitude: kotlin.Double
    @JvmName("getLatitude")
    get() = _builder.getLatitude()
    @JvmName("setLatitude")
    set(value) {
      _builder.setLatitude(value)
    }

  /**
   * Optional name of the location of interest (e.g. "Heathrow airport")
   */
  public var name: kotlin.String
    @JvmName("getName")
    get() = _builder.getName()
    @JvmName("setName")
    set(value) {
      // The property type is non-null String, so an absent name cannot be written as null through
      // this wrapper.
      _builder.setName(value)
    }
}

public inline fun pointOfInterest(block: PointOfInterestDsl.() -> kotlin.Unit): com.galrebex.conncar.senpai.SenpaiProtos.PointOfInterest =
  PointOfInterestDsl._create(com.galrebex.conncar.senpai.SenpaiProtos.PointOfInterest.newBuilder()).apply { block() }._build()
