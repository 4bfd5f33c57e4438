package app.common.functional

/**
 * Gives the vehicle image URL as a Result; the companion lets factory functions be declared as
 * extensions on it.
 */
interface ResultHolder {
    companion object {}

    suspend fun getImage(): Result<String>
}
