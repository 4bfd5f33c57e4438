package app.support

interface SupportUserProvider {
    /**
     * Not nullable, so every implementation must always return a user.
     */
    fun getSupportUser(): SupportUser
}
