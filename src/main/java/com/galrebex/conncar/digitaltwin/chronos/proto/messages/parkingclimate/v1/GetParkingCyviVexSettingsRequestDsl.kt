/*
 * Wraps a GetParkingCyviVexSettingsRequest.Builder so that only the ChronosRequest header can be
 * set. Reads and writes go straight to the builder, and build() returns the request.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest
import kotlin.PublishedApi

public class GetParkingCyviVexSettingsRequestDsl
private constructor(
    private val builder: GetParkingCyviVexSettingsRequest.Builder,
) {
  @PublishedApi internal fun build(): GetParkingCyviVexSettingsRequest = builder.build()

  /** Context information about the request being done. */
  public var requestHeader: ChronosRequest
    get() = builder.getRequest()
    set(`value`) {
      // Replaces any header set earlier, so the last assignment wins.
      builder.setRequest(value)
    }

  public companion object {
    @PublishedApi
    internal fun _create(builder: GetParkingCyviVexSettingsRequest.Builder):
        GetParkingCyviVexSettingsRequestDsl =
        com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.GetParkingCyviVexSettingsRequestDsl(builder)
  }
}
