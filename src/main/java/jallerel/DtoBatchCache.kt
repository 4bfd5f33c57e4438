/*
 * Contract for a suspending submit of a DTO array, plus a reset.
 */
package jallerel

import app.inappmessage.dto.InAppMessageMedalliaDataRoomDto as InAppMessageMedalliaDto

internal interface DtoBatchCache {
    suspend fun submit(dto: Array<InAppMessageMedalliaDto>)
    fun reset()
}
