/*
 * Contract for handling a raw push payload, and its empty companion hosts the factory extension.
 */
package app.push4

import app.notification2.DisplayData

interface PushMessageHandler {
    fun handle(remoteMessageJson: String, notificationDisplayData: DisplayData?)

    companion object
}
