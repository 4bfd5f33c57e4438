/*
 * Adds two companion factories that decide from the remote PrivacyConfiguration whether a consent
 * step is needed. The first returns a suspending Boolean and also checks a feature switch and a
 * value from BookingDraft. The deprecated second one passes its answer to a callback and checks
 * the locally stored consent flag. In both, a missing configuration or a failed fetch means no
 * consent is required.
 */
package com.galrebex.servicebooking.data.usecases.consent

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.servicebooking.domain.model.PrivacyConfiguration
import com.galrebex.servicebooking.domain.model.PrivacyManagement
import com.galrebex.servicebooking.domain.usecases.consent.ConsentScreenUseCase
import com.galrebex.servicebooking.domain.usecases.consent.ConsentStatusProvider
import app.booking.api.BookingDraft
import persistence.SessionStore

fun com.galrebex.servicebooking.domain.usecases.consent.ConsentStatusProvider.Companion.createConsentRequiredCheck(
    isPrivacyManagementEnabled: HasConfigurationChecker,
    privacyManagementPayload: RemoteConfigurationProvider<PrivacyConfiguration>,
    userRepository: BookingDraft,
): ConsentStatusProvider = object : ConsentStatusProvider {
    override suspend fun invoke(): Boolean {
        // When the feature switch is off, the remote configuration is never read.
        val isFeatureEnabled = isPrivacyManagementEnabled()
        if (!isFeatureEnabled) {
            return false
        }
        val privacyConfig = privacyManagementPayload.get()
        // A failed fetch turns into null through getOrNull, so it falls through to false and does
        // not throw.
        return when (privacyConfig.getOrNull()?.privacyManagement) {
            PrivacyManagement.Consent -> {
                // Example: if Consent is configured and observeLoanerRequested() is currently
                // false, this returns true. If that value is true, it returns false.
                !userRepository.observeLoanerRequested().value
            }
            PrivacyManagement.PrivacyNotice -> {
                false
            }
            null -> false
        }
    }
}

@Deprecated("")
fun com.galrebex.servicebooking.domain.usecases.consent.ConsentScreenUseCase.Companion.createConsentRequiredFlow(
    privacyManagementPayload: RemoteConfigurationProvider<PrivacyConfiguration>,
    sharedPrefs: SessionStore,
): ConsentScreenUseCase = object : ConsentScreenUseCase {
    // The answer is delivered through onResult exactly once, not as a return value.
    override suspend fun requestConsent(onResult: (Boolean) -> Unit) {
        val privacyConfig = privacyManagementPayload.get()
        val consentRequired = when (privacyConfig.getOrNull()?.privacyManagement) {
            // Example: if Consent is configured and hasUserConsent() is true, onResult(false) is
            // called, meaning no consent is needed.
            PrivacyManagement.Consent -> !sharedPrefs.hasUserConsent()
            PrivacyManagement.PrivacyNotice -> false
            null -> false
        }
        onResult(consentRequired)
    }
}
