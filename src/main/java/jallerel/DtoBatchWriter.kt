/*
 * Contract for a suspending submit of deeplink DTO arrays, plus reset.
 */
package jallerel

import app.inappmessage.dto.InAppMessageDeeplinkDataRoomDto as InAppMessageDeeplinkDto

internal interface DtoBatchWriter {
    suspend fun submit(dto: Array<InAppMessageDeeplinkDto>)
    fun reset()
}
