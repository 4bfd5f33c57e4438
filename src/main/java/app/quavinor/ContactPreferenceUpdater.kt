/*
 * Defines a suspend call that takes a preference, an enabled flag and a category, and returns the
 * Retrofit response wrapped in a Result.
 */
package app.quavinor

import com.galrebex.settings.legal.domain.quavinor.entity.ContactPreference
import retrofit2.Response

interface ContactPreferenceUpdater {
    suspend fun updateContactPreference(
        contactPreference: ContactPreference,
        enabled: Boolean,
        category: String,
    ): Result<Response<Unit>>
}
