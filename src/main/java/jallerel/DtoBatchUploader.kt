/*
 * Contract for a suspending submit of in-app message arrays, plus reset.
 */
package jallerel

import app.inappmessage.dto.InAppMessageRoomDto

internal interface DtoBatchUploader {
    suspend fun submit(dto: Array<InAppMessageRoomDto>)
    fun reset()
}
