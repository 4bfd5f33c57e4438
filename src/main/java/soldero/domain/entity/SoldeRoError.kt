/*
 * Pairs an error context with an error type, and equality compares both fields.
 */
package soldero.domain.entity

import com.galrebex.car.soldero.domain.entity.ErsErrorContext
import com.galrebex.car.soldero.domain.entity.ErsErrorType

data class SoldeRoError(
    val context: ErsErrorContext,
    val type: ErsErrorType
)
