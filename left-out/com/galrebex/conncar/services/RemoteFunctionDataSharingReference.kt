/*
 * Presents the held service's remote-function data-sharing method as a non-suspending function
 * value that returns a Flow of responses.
 */
package com.galrebex.conncar.services

import kotlinx.coroutines.flow.Flow

/**
 * Bound reference to [PrivacySettingsCoroutineImplBase.getRemoteFunctionDataSharing] for the
 * service binding.
 */
internal class RemoteFunctionDataSharingReference(
    private val receiver: PrivacySettingsCoroutineImplBase,
) : (ServicesProtos.GetRemoteFunctionDataSharingRequest) -> Flow<ServicesProtos.RemoteFunctionDataSharingResponse> {
  /**
   * Passes the request through and returns the receiver's Flow uncollected, so nothing suspends in
   * this call.
   */
  override operator fun invoke(p0: ServicesProtos.GetRemoteFunctionDataSharingRequest): Flow<ServicesProtos.RemoteFunctionDataSharingResponse> = receiver.getRemoteFunctionDataSharing(p0)
}
