package app.support

interface SupportUserProvider {
    /**
     * Null when no user is signed in; callers keep their fallbacks for that case.
     */
    fun getSupportUser(): SupportUser?
}
