/*
 * Suspending provider of a user id, returned as a Result that may hold failure.
 */
package app.analytics6

interface UserIdProvider {
    suspend operator fun invoke(): Result<String>

    companion object
}
