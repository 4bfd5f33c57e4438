/*
 * Pairs a SoldeRoState with an optional result type and optional start and end Instants, each null
 * by default.
 */
package app.remotestart

import com.galrebex.car.soldero.data.model.ErsStartResultType
import java.time.Instant

data class SoldeRoStatus(
    val state: SoldeRoState,
    val resultType: ErsStartResultType? = null,
    val startTime: Instant? = null,
    val endTime: Instant? = null)
