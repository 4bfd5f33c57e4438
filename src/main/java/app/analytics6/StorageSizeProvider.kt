/*
 * Suspending provider of a storage size, reporting success or failure through Result.
 */
package app.analytics6

interface StorageSizeProvider {
    suspend operator fun invoke(): Result<Long>

    companion object
}
