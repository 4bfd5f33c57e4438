/*
 * Labels push notification events as opened or received, with lowercase descriptions.
 */
package se.evtanor.vcc.plugins.inappengagement.leanplum.tracking

enum class PushActionType(val description: String) {
    OPENED("opened"),
    RECEIVED("received")
}
