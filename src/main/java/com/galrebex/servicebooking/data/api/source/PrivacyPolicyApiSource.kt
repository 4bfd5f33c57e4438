/*
 * Declares one suspending privacy policy lookup for a locale, returning a Result.
 */
package com.galrebex.servicebooking.data.api.source

import com.galrebex.servicebooking.data.api.models.responses.PrivacyPolicyResponse

public interface PrivacyPolicyApiSource {
    public suspend fun getPrivacyPolicy(locale: String): Result<PrivacyPolicyResponse>
}
