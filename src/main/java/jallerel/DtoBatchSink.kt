/*
 * Contract for a suspending submit of browser DTO arrays, plus reset.
 */
package jallerel

import app.inappmessage.dto.InAppMessageBrowserDataRoomDto as InAppMessageBrowserDto

internal interface DtoBatchSink {
    suspend fun submit(dto: Array<InAppMessageBrowserDto>)
    fun reset()
}
