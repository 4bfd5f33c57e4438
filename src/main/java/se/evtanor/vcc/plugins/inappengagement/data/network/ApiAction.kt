/*
 * Lists the API actions that the user client passes when it asks for request headers.
 */
package se.evtanor.vcc.plugins.inappengagement.data.network

internal enum class ApiAction(
    val actionName: String
) {
    EXPORT_USER("exportUser")
}
