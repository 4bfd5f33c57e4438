/*
 * Response carrying only an integer status; @Keep keeps it through code shrinking.
 */
package com.galrebex.push.internal.dataaccess.network.model

import androidx.annotation.Keep

@Keep
internal data class PushGenericResponse(
    val status: Int
)
