/*
 * Wraps an IsAtLocationRequest.RequestBuilder so that only its ChronosRequest can be set.
 * Instances come only through create, and build turns the wrapped builder into the request.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest

public class IsAtLocationDsl private constructor(
  private val builder: IsAtLocationRequest.RequestBuilder,
) {
  public fun setRequest(`value`: ChronosRequest) {
    builder.setRequest(`value`)
  }

  @PublishedApi
  internal fun build(): IsAtLocationRequest = builder.build()

  public companion object {
    @PublishedApi
    internal fun create(builder: IsAtLocationRequest.RequestBuilder): IsAtLocationDsl =
        IsAtLocationDsl(builder)
  }
}
