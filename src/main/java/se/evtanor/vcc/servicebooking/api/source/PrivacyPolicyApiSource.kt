/*
 * Declares the privacy policy source contract and a factory that returns the internal GraphQL
 * implementation, keeping that class hidden from callers.
 */
package se.evtanor.vcc.servicebooking.api.source

import se.evtanor.vcc.servicebooking.api.client.GraphQL
import se.evtanor.vcc.servicebooking.api.models.PrivacyPolicySource

interface PrivacyPolicyApiSource {
    suspend fun getAgreementDocument(locale: String): Result<PrivacyPolicySource>
}

fun buildPrivacyPolicyApiSource(graphQL: GraphQL): PrivacyPolicyApiSource =
    PrivacyPolicyApiSourceImpl(graphQL)
