package trigger

/**
 * Sends the signed-in user's data to the app communication service; the call returns at once.
 */
interface Trigger {
    fun updateUserData()

    companion object
}
