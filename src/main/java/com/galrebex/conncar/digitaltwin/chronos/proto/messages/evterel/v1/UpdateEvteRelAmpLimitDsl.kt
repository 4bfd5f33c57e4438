/*
 * Sets the amp limit, location id and ChronosRequest on an UpdateEvteRelAmpLimitRequest builder
 * with one forwarding call per field, and build then produces the request.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest

public class UpdateEvteRelAmpLimitDsl private constructor(
  private val builder: UpdateEvteRelAmpLimitRequest.Builder,
) {
  public fun setAmpLimit(`value`: Int) {
    builder.setAmpLimit(`value`)
  }

  /**
   * Writes the builder's locationId field, since the request has no field named evteRelId.
   */
  public fun setEvteRelId(`value`: String) {
    builder.setLocationId(`value`)
  }

  public fun setRequest(`value`: ChronosRequest) {
    builder.setRequest(`value`)
  }

  @PublishedApi
  internal fun build(): UpdateEvteRelAmpLimitRequest = builder.build()

  public companion object {
    @PublishedApi
    internal fun create(builder: UpdateEvteRelAmpLimitRequest.Builder):
        UpdateEvteRelAmpLimitDsl = UpdateEvteRelAmpLimitDsl(builder)
  }
}
