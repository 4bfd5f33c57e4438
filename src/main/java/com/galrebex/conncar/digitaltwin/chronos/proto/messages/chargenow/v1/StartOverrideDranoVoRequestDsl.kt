/*
 * Wraps a StartOverrideDranoVoRequest.Builder so that only its ChronosRequest header can be set.
 * Writes go straight to the builder, and build() returns the request.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest
import kotlin.PublishedApi

public class StartOverrideDranoVoRequestDsl
private constructor(
    private val builder: StartOverrideDranoVoRequest.Builder,
) {
  @PublishedApi internal fun build(): StartOverrideDranoVoRequest = builder.build()

  /** Header with information common schedule related actions e.g. vehicle id, correlation id. */
  public var requestHeader: ChronosRequest
    get() = builder.getRequest()
    set(`value`) {
      builder.setRequest(value)
    }

  public companion object {
    /**
     * This is the only way to obtain an instance, since the constructor is private. No top-level
     * builder function here calls it.
     */
    @PublishedApi
    internal fun _create(builder: StartOverrideDranoVoRequest.Builder):
        StartOverrideDranoVoRequestDsl =
        com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.StartOverrideDranoVoRequestDsl(builder)
  }
}
