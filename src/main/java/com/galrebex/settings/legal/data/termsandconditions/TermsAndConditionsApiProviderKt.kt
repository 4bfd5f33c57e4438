/*
 * Factory extension on the provider's companion, so callers write
 * TermsAndConditionsApiProvider.createApiProvider(api) and hold only the interface type.
 */
package com.galrebex.settings.legal.data.termsandconditions

internal fun TermsAndConditionsApiProvider.Companion.createApiProvider(
    legacyCepinetTermsAndConditionsAPI: LegacyTermsAndConditionsApi,
): TermsAndConditionsApiProvider {
    return TermsAndConditionsApiProviderImpl(
        legacyCepinetTermsAndConditionsAPI = legacyCepinetTermsAndConditionsAPI,
    )
}
