/*
 * Deletes the support user, reporting success or failure as Result<Unit>.
 */
package app.support

interface SupportUserDeleter {
    suspend fun deleteSupportUser(): Result<Unit>
}
