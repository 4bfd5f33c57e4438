/*
 * Presents the held service's V2 stream method as an ordinary, non-suspending function value that
 * returns a Flow of responses.
 */
package com.galrebex.conncar.services

import kotlinx.coroutines.flow.Flow

/**
 * Bound reference to [PrivacySettingsCoroutineImplBase.getPrivacySettingsV2Stream] for the
 * service binding.
 */
internal class PrivacySettingsV2StreamReference(
    private val receiver: PrivacySettingsCoroutineImplBase,
) : (ServicesProtos.GetPrivacySettingsV2StreamRequest) -> Flow<ServicesProtos.PrivacySettingsV2StreamResponse> {
  /**
   * Hands back the receiver's Flow without collecting it, so consuming the responses is left to
   * the caller.
   */
  override operator fun invoke(p0: ServicesProtos.GetPrivacySettingsV2StreamRequest): Flow<ServicesProtos.PrivacySettingsV2StreamResponse> = receiver.getPrivacySettingsV2Stream(p0)
}
