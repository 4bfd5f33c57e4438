/*
 * Wraps a DeleteParkingCyviVexRequest.DeleteParkingCyviVexRequestBuilder so that the header and
 * the id of the timer to delete can be set before build() makes the request.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest
import kotlin.PublishedApi

public class DeleteParkingCyviVexRequestDsl
private constructor(
    private val builder: DeleteParkingCyviVexRequest.DeleteParkingCyviVexRequestBuilder,
) {
  @PublishedApi internal fun build(): DeleteParkingCyviVexRequest = builder.build()

  /** Context information. */
  public var requestHeader: ChronosRequest
    get() = builder.getRequest()
    set(`value`) {
      builder.setRequest(value)
    }

  /** Timer Id. */
  public var timerId: String
    get() = builder.getTimerId()
    set(`value`) {
      // The id string goes to the builder as given. An empty string is not rejected here.
      builder.setTimerId(value)
    }

  public companion object {
    @PublishedApi
    internal fun _create(builder: DeleteParkingCyviVexRequest.DeleteParkingCyviVexRequestBuilder):
        DeleteParkingCyviVexRequestDsl =
        com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.DeleteParkingCyviVexRequestDsl(builder)
  }
}
