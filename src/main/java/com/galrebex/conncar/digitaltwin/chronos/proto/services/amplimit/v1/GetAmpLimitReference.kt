/*
 * Turns the service's getAmpLimit into a plain function value that holds the service.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.amplimit.v1

/**
 * A reference to [AmpLimitServiceCoroutineImplBase.getAmpLimit][com.galrebex.conncar.digitaltwin.chronos.proto.services.amplimit.v1.AmpLimitServiceCoroutineImplBase.getAmpLimit]
 * method.
 */
internal class GetAmpLimitReference(private val service: AmpLimitServiceCoroutineImplBase) :
    (com.galrebex.conncar.digitaltwin.chronos.proto.messages.amplimit.v1.GetAmpLimitRequest) -> kotlinx.coroutines.flow.Flow<com.galrebex.conncar.digitaltwin.chronos.proto.messages.amplimit.v1.GetAmpLimitResponse>
        {
  /**
   * Calls the open method on the held service, so a subclass override runs; without one, the call
   * throws the base class's UNIMPLEMENTED StatusException instead of returning a Flow.
   */
  public override operator fun invoke(request:
      com.galrebex.conncar.digitaltwin.chronos.proto.messages.amplimit.v1.GetAmpLimitRequest):
      kotlinx.coroutines.flow.Flow<com.galrebex.conncar.digitaltwin.chronos.proto.messages.amplimit.v1.GetAmpLimitResponse> = service.getAmpLimit(request)
}
