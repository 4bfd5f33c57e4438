/*
 * Contract for a suspending submit of HTML DTO arrays, plus reset.
 */
package jallerel

import app.inappmessage.dto.InAppMessageHtmlDataRoomDto as InAppMessageHtmlDto

internal interface DtoBatchRecorder {
    suspend fun submit(dto: Array<InAppMessageHtmlDto>)
    fun reset()
}
