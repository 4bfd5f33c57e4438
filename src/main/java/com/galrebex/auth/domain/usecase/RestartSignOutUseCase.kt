package com.galrebex.auth.domain.usecase

/**
 * restartApp defaults to true, so callers that omit it also restart the app.
 */
interface RestartSignOutUseCase {
    /**
     * Signs out the current user and/or restarts the app.
     *
     * @param signOutType Indicates the reason for sign-out.
     * @param restartApp Indicates if the app should be restarted after sign-out.
     */
    suspend operator fun invoke(signOutType: SignOutType, restartApp: Boolean = true): Result<Unit>

    companion object
}
