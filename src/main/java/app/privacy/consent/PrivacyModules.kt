/*
 * Koin module that creates a new PrivacyGate for each injection, resolving ConsentStateSource
 * through get().
 */
package app.privacy.consent

import featureflags.support2.supportsPrivacyConsents
import org.koin.dsl.module

val privacyModule = module {
    factory<PrivacyGate> { PrivacyGate.Default(get(), supportsPrivacyConsents()) }
}
