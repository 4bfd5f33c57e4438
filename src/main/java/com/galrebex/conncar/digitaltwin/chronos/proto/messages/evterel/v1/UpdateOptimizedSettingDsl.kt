/*
 * Forwards the optimisation flag, location id and ChronosRequest to an
 * UpdateOptimizedSettingRequest builder, and build produces the request.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest

public class UpdateOptimizedSettingDsl private constructor(
  private val builder: UpdateOptimizedSettingRequest.Builder,
) {
  /**
   * Writes the builder's enableOptimisedCharging field.
   */
  public fun setOptimized(`value`: Boolean) {
    builder.setEnableOptimisedCharging(`value`)
  }

  /**
   * Writes the builder's locationId field.
   */
  public fun setSettingName(`value`: String) {
    builder.setLocationId(`value`)
  }

  public fun setRequest(`value`: ChronosRequest) {
    builder.setRequest(`value`)
  }

  @PublishedApi
  internal fun build(): UpdateOptimizedSettingRequest = builder.build()

  public companion object {
    @PublishedApi
    internal fun create(builder: UpdateOptimizedSettingRequest.Builder): UpdateOptimizedSettingDsl =
        UpdateOptimizedSettingDsl(builder)
  }
}
