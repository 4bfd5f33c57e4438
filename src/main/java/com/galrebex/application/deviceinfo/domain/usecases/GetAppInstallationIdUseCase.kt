/*
 * Suspending contract that yields the installation id, or a failure, as a Result.
 */
package com.galrebex.application.deviceinfo.domain.usecases

interface GetAppInstallationIdUseCase {
    suspend operator fun invoke(): Result<String>

    companion object
}
