/*
 * Exposes the held service's state setter as a suspending function value that yields Empty.
 */
package com.galrebex.conncar.services

import com.google.protobuf.Empty

/**
 * Bound reference to [PrivacySettingsCoroutineImplBase.setPrivacySettingState] for the
 * service binding.
 */
internal class PrivacySettingsSetStateReference(
    private val receiver: PrivacySettingsCoroutineImplBase,
) : suspend (ServicesProtos.SetPrivacySettingStateRequest) -> Empty {
  /**
   * Only delegates, with no validation or retry, so the receiver's failures reach the caller as
   * they are.
   */
  override suspend operator fun invoke(request: ServicesProtos.SetPrivacySettingStateRequest): Empty =
      receiver.setPrivacySettingState(request)
}
