/*
 * A suspending no-argument function that returns a Result-wrapped string.
 */
package auth.url

interface AuthUrlFetcher : suspend () -> Result<String> {
    companion object {
    }
}
