/*
 * Supplies a stream of app settings consent values through invoke.
 */
package app.privacy.consent

import com.galrebex.settings.legal.domain.privacy.entity.AppSettingsConsent
import kotlinx.coroutines.flow.Flow

interface ConsentFlowProvider {
    operator fun invoke(): Flow<AppSettingsConsent>
}
