/*
 * Holds one fixed app identifier string in a process-wide singleton object.
 */
package app.identity

object AppUuidProvider {
    val appUuid: String = "YOUR_APP_UUID"
}
