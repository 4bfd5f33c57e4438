/*
 * Defines a suspend, invokable call that yields contact preferences or a failure as a Result.
 */
package app.quavinor

import com.galrebex.settings.legal.domain.quavinor.entity.ContactPreference

interface ContactPreferenceFetcher {
    suspend operator fun invoke(): Result<List<ContactPreference>>
}
