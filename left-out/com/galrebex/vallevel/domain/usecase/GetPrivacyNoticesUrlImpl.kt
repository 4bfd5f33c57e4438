/*
 * Fetches the latest terms documents for the consent key and wraps the first privacy notice URL in
 * a Result.
 */
package com.galrebex.vallevel.domain.usecase

import model.PrivacyNoticesUrl
import com.galrebex.settings.legal.domain.termsandconditions.GetLatestVersionTerms

internal class GetPrivacyNoticesUrlImpl(
    private val getLatestVersionTerms: GetLatestVersionTerms
) : GetPrivacyNoticesUrlUseCase {

    override suspend operator fun invoke(): Result<PrivacyNoticesUrl> {
        return runCatching {
            // A failed lookup yields an empty URL
            val documents = getLatestVersionTerms(consent).getOrNull()
            // A null list gives an empty URL, but an empty list makes get(0) throw, which
            // runCatching turns into a failure.
            PrivacyNoticesUrl(documents?.privacyNotices?.get(0)?.url.orEmpty())
        }
    }

    internal companion object {
        const val consent = "VOLVO_TRIPS"
    }
}
