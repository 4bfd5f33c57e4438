/*
 * Fetches the privacy policy for the given locale through the GraphQL client and maps it into a
 * PrivacyPolicySource.
 */
package se.evtanor.vcc.servicebooking.api.source

import com.evtanor.customerapi.QueryPrivacyPolicyQuery
import se.evtanor.vcc.servicebooking.api.client.GraphQL
import se.evtanor.vcc.servicebooking.api.models.PrivacyPolicySource
import se.evtanor.vcc.servicebooking.api.utils.andBuildResponse

internal class PrivacyPolicyApiSourceImpl(private val graphQL: GraphQL) : PrivacyPolicyApiSource {
    override suspend fun getAgreementDocument(locale: String): Result<PrivacyPolicySource> =
        graphQL.make(QueryPrivacyPolicyQuery(locale)).andBuildResponse {
            // If the response has no privacy policy, the lambda still builds a source with url and
            // nscName both null instead of returning null.
            val privacyPolicy = it.privacyPolicy
            PrivacyPolicySource(
                url = privacyPolicy?.url,
                nscName = privacyPolicy?.nscName,
            )
        }

}
