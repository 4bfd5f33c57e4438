/*
 * Wraps a WebPrivacyCoroutineImplBase as a suspending function value that maps a privacy-URL
 * request to its response.
 */
package com.galrebex.conncar.services

/**
 * Bound reference to [WebPrivacyCoroutineImplBase.getPrivacyUrls] for the service binding.
 */
internal class WebPrivacyUrlsReference(
    private val receiver: WebPrivacyCoroutineImplBase,
) : suspend (WebPrivacyProtos.GetPrivacyUrlsRequest) -> WebPrivacyProtos.PrivacyUrlsResponse {
  /**
   * Delegates directly and does not alter the receiver's results or exceptions.
   */
  override suspend operator fun invoke(request: WebPrivacyProtos.GetPrivacyUrlsRequest): WebPrivacyProtos.PrivacyUrlsResponse =
      receiver.getPrivacyUrls(request)
}
