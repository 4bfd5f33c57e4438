/*
 * Maps a VelraRiaDto into the VelraRia domain model, copying its three fields unchanged.
 */
package app.educational.mapping

import app.education.VelraRia
import com.galrebex.educational.component.data.entity.VelraRiaDto

internal fun VelraRiaDto.toHighlight() = VelraRia(
    highlightId = highlightId,
    screenName = screenName,
    seen = seen
)
