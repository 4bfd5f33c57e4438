/*
 * Lets callers build a GetEnabledOverrideDranoVoActionRequest with a DSL block. The block's only
 * settable value is the ChronosRequest header.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest
import kotlin.PublishedApi

public class GetEnabledOverrideDranoVoActionRequestDsl
private constructor(
    private val builder: GetEnabledOverrideDranoVoActionRequest.Builder,
) {
  @PublishedApi internal fun build(): GetEnabledOverrideDranoVoActionRequest = builder.build()

  /** Header with information common schedule related actions e.g. vehicle id, correlation id. */
  public var requestHeader: ChronosRequest
    get() = builder.getRequest()
    set(`value`) {
      builder.setRequest(value)
    }

  public companion object {
    @PublishedApi
    internal fun _create(builder: GetEnabledOverrideDranoVoActionRequest.Builder):
        GetEnabledOverrideDranoVoActionRequestDsl =
        com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.GetEnabledOverrideDranoVoActionRequestDsl(builder)
  }
}

public inline fun getEnabledOverrideDranoVoActionRequest(
    block: GetEnabledOverrideDranoVoActionRequestDsl.() -> kotlin.Unit,
): GetEnabledOverrideDranoVoActionRequest =
    GetEnabledOverrideDranoVoActionRequestDsl._create(GetEnabledOverrideDranoVoActionRequest.newBuilder()).apply { block() }.build()
