/*
 * Contract for a suspending submit of video DTO arrays, plus reset.
 */
package jallerel

import app.inappmessage.dto.InAppMessageVideoDataRoomDto as InAppMessageVideoDto

internal interface DtoBatchQueue {
    suspend fun submit(dto: Array<InAppMessageVideoDto>)
    fun reset()
}
