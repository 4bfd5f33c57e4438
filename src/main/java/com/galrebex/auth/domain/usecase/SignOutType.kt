package com.galrebex.auth.domain.usecase

/**
 * The reason passed to sign-out; RESTART_ONLY restarts the app without signing out.
 */
enum class SignOutType {
    /**
     * A simple sign out if there is no reason for it to be any different
     */
    NORMAL,

    /**
     * When the active drive profile has no vehicles left
     */
    NO_VEHICLES_LEFT,

    /**
     * No log out should happen, only restart the app
     */
    RESTART_ONLY,

    /**
     * We want a sign out because the refresh token is no longer valid
     */
    INVALID_REFRESH_TOKEN,
}
