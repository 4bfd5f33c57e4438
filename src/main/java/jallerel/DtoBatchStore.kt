/*
 * Contract for a suspending submit of image DTO arrays, plus reset.
 */
package jallerel

import app.inappmessage.dto.InAppMessageImageDataRoomDto as InAppMessageImageDto

internal interface DtoBatchStore {
    suspend fun submit(dto: Array<InAppMessageImageDto>)
    fun reset()
}
