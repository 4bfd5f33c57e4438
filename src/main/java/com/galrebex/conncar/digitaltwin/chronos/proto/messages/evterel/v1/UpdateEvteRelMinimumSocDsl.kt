/*
 * Forwards location id, minimum SoC and ChronosRequest to an UpdateEvteRelMinimumSocRequest
 * builder, and build produces the request. Instances come only from create.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest

public class UpdateEvteRelMinimumSocDsl private constructor(
  private val builder: UpdateEvteRelMinimumSocRequest.Builder,
) {
  /**
   * Writes the builder's locationId field.
   */
  public fun setName(`value`: String) {
    builder.setLocationId(`value`)
  }

  /**
   * The Int goes to the builder unchanged, because no range check happens here.
   */
  public fun setMinimumSoc(`value`: Int) {
    builder.setMinimumSoc(`value`)
  }

  public fun setRequest(`value`: ChronosRequest) {
    builder.setRequest(`value`)
  }

  @PublishedApi
  internal fun build(): UpdateEvteRelMinimumSocRequest = builder.build()

  public companion object {
    @PublishedApi
    internal fun create(builder: UpdateEvteRelMinimumSocRequest.Builder):
        UpdateEvteRelMinimumSocDsl = UpdateEvteRelMinimumSocDsl(builder)
  }
}
