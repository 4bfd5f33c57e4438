package app.privacy.consent

import com.galrebex.settings.legal.domain.privacy.entity.AppSettingsConsent
import kotlinx.coroutines.flow.Flow

/**
 * Repository for persisting privacy consents.
 */
interface ConsentRepository {
    /**
     * Observes the stored consents keyed by user id.
     */
    fun observeConsents(): Flow<Map<String?, AppSettingsConsent>>

    /**
     * Saves privacy consents for a single user.
     */
    suspend fun saveConsents(userId: String, privacyConsents: AppSettingsConsent)

    /**
     * Deletes privacy consents for a single user.
     */
    suspend fun deleteConsents(userId: String)

    /**
     * Saves the app version.
     */
    suspend fun saveAppVersion(value: String)

    /**
     * Observes the stored user id.
     */
    fun observeUserId(): Flow<String?>

    /**
     * An empty companion lets factory functions be declared as ConsentRepository extensions.
     */
    companion object
}
