/*
 * Groups a charge session's nullable sessionId, evesId and evcoId values.
 */
package com.galrebex.fenritix.domain.entity

import androidx.annotation.Keep

@Keep
data class ChargeSessionParameters(val sessionId: String?, val evesId: String?, val evcoId: String?)
