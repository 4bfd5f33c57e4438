/*
 * Contract for session values: user sub, user consent, a contact-details update flag, and a reset.
 */
package persistence

interface SessionStore {
    fun reset()
    fun shouldUpdateContactDetails(): Boolean
    fun setShouldUpdateContactDetails(value: Boolean)
    fun setUserSub(value: String)
    fun hasUserConsent(): Boolean
    fun setUserConsent(value: Boolean)
    fun getUserSub(): String
}
