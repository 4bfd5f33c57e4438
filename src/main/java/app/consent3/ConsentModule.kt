/*
 * Registers the consent use cases with Koin as factories, so every injection builds a fresh
 * instance instead of sharing one. Their collaborators are resolved from the container through
 * get(). Three also take the consent repository. The last two read the privacy-management feature
 * flags while they are being built, not from the container.
 */
package app.consent3

import com.galrebex.servicebooking.data.featureflags.getPrivacyManagementPayload
import com.galrebex.servicebooking.data.featureflags.isPrivacyManagementEnabled
import com.galrebex.servicebooking.data.usecases.consent.createConsentPrefsUseCase
import com.galrebex.servicebooking.data.usecases.consent.createCreateUserConsentUseCase
import com.galrebex.servicebooking.data.usecases.consent.createDenyConsentUseCase
import com.galrebex.servicebooking.data.usecases.consent.createFetchRemoteUserConsentUseCase
import com.galrebex.servicebooking.data.usecases.consent.createGrantConsentUseCase
import com.galrebex.servicebooking.data.usecases.consent.createRevokeUserConsentsUseCase
import com.galrebex.servicebooking.data.usecases.consent.createConsentRequiredCheck
import com.galrebex.servicebooking.data.usecases.consent.createConsentRequiredFlow
import com.galrebex.servicebooking.domain.usecases.consent.ConsentScreenUseCase
import com.galrebex.servicebooking.domain.usecases.consent.ConsentStatusProvider
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each dependency requested with get() must be registered in some loaded module, or resolution
 * fails only when the use case is first injected.
 */
val consentModule: Module =
    module {
        factory {
            createGrantConsentUseCase(
                serviceBookingSharedPrefs = get(),
            )
        }
        factory {
            createCreateUserConsentUseCase(
                consentRepository = get(),
                serviceBookingSharedPrefs = get(),
            )
        }

        factory {
            createFetchRemoteUserConsentUseCase(
                consentRepository = get(),
                serviceBookingSharedPrefs = get(),
            )
        }

        factory {
            createDenyConsentUseCase(serviceBookingSharedPrefs = get())
        }
        factory {
            createRevokeUserConsentsUseCase(
                consentRepository = get(),
                serviceBookingSharedPrefs = get(),
            )
        }

        factory {
            createConsentPrefsUseCase(serviceBookingSharedPrefs = get())
        }

        factory {
            // The payload is read each time this factory runs, so every new instance sees the flag
            // value current at that moment.
            ConsentScreenUseCase.createConsentRequiredFlow(
                privacyManagementPayload = getPrivacyManagementPayload(),
                sharedPrefs = get(),
            )
        }

        factory {
            // Unlike the flow above, this check also takes the enabled flag and resolves a user
            // repository in place of shared preferences.
            ConsentStatusProvider.createConsentRequiredCheck(
                isPrivacyManagementEnabled = isPrivacyManagementEnabled(),
                privacyManagementPayload = getPrivacyManagementPayload(),
                userRepository = get(),
            )
        }
    }
