package com.galrebex.servicebooking.data.repository

import booking.model.PrivacyPolicyModel
import com.galrebex.servicebooking.data.api.source.PrivacyPolicyApiSource
import com.galrebex.servicebooking.data.utils.Observability

/**
 * Implementation of PrivacyPolicyRepository that fetches data via API and maps it to domain model.
 *
 * @property privacyPolicyApiSource The API source for privacy policy data.
 */
internal class PrivacyPolicyRepositoryImpl(
    private val privacyPolicyApiSource: PrivacyPolicyApiSource,
) : PrivacyPolicyRepository {

    /**
     * Fetches the privacy policy for a given locale.
     *
     * @param locale The locale for which to fetch the privacy policy.
     * @return Result containing the [PrivacyPolicyModel].
     */
    override suspend fun fetchPrivacyPolicy(locale: String): Result<PrivacyPolicyModel> =
        Observability.observabilityWrapper("Get Agreement Document") {
            // Only url and nscName are kept from the response's privacy policy. A failure from the API
            // source is passed on unchanged inside the observability wrapper.
            privacyPolicyApiSource.getPrivacyPolicy(locale).fold(
                onSuccess = { response ->
                    Result.success(
                        PrivacyPolicyModel(
                            url = response.getData().privacyPolicy.url,
                            nscName = response.getData().privacyPolicy.nscName,
                        ),
                    )
                },
                onFailure = { throwable ->
                    Result.failure(throwable)
                },
            )
        }
}
