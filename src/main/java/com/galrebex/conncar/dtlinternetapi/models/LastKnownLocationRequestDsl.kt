/*
 * Wraps a LastKnownLocationRequest builder so code can set fields as properties and then get the
 * finished message from build. Instances come only from _create, because the constructor is
 * private.
 */
package com.galrebex.conncar.dtlinternetapi.models

/**
 * DSL wrapper that sets fields on a [LastKnownLocationRequest] builder.
 */
public class LastKnownLocationRequestDsl private constructor(
  private val _builder: com.galrebex.conncar.dtlinternetapi.models.LastKnownLocationRequest.Builder,

) {
  public companion object {
    /**
     * PublishedApi lets public inline builder functions call this internal factory.
     */
    @PublishedApi
    internal fun _create(builder: com.galrebex.conncar.dtlinternetapi.models.LastKnownLocationRequest.Builder):
        LastKnownLocationRequestDsl = LastKnownLocationRequestDsl(builder)
  }

  @PublishedApi
  internal fun build(): com.galrebex.conncar.dtlinternetapi.models.LastKnownLocationRequest =
      _builder.build()

  /**
   * Reads and writes the builder's vin field, so the getter always shows the latest value set.
   */
  public var identifier: kotlin.String
    @JvmName("getIdentifier")
    get() = _builder.getVin()
    @JvmName("setIdentifier")
    set(value) {
      _builder.setVin(value)
    }
}
