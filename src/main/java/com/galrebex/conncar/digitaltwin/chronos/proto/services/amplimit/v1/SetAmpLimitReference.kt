/*
 * Turns the service's setAmpLimit into a plain function value that holds the service.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.amplimit.v1

/**
 * A reference to [AmpLimitServiceCoroutineImplBase.setAmpLimit][com.galrebex.conncar.digitaltwin.chronos.proto.services.amplimit.v1.AmpLimitServiceCoroutineImplBase.setAmpLimit]
 * method.
 */
internal class SetAmpLimitReference(private val service: AmpLimitServiceCoroutineImplBase) :
    (com.galrebex.conncar.digitaltwin.chronos.proto.messages.amplimit.v1.SetAmpLimitRequest) -> kotlinx.coroutines.flow.Flow<com.galrebex.conncar.digitaltwin.chronos.proto.messages.amplimit.v1.SetAmpLimitResponse>
        {
  /**
   * Forwards each request to service.setAmpLimit and returns its Flow as is. Virtual dispatch
   * picks up an override, and without one the base throws UNIMPLEMENTED on the call itself.
   */
  public override operator fun invoke(request:
      com.galrebex.conncar.digitaltwin.chronos.proto.messages.amplimit.v1.SetAmpLimitRequest):
      kotlinx.coroutines.flow.Flow<com.galrebex.conncar.digitaltwin.chronos.proto.messages.amplimit.v1.SetAmpLimitResponse> = service.setAmpLimit(request)
}
