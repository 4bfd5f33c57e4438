/*
 * Names the kinds of alert the app can raise for the user.
 */
package se.evtanor.vcc.common.model

enum class AlertType {
    NoInternet,
    UnexpectedError,
    UserAccountLocked,
    SessionExpired
}
