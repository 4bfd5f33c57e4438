/*
 * A generic open envelope that pairs a status string with a typed data payload.
 */
package com.galrebex.cfs

import androidx.annotation.Keep

@Keep
open class CfsResponse<Response>(
    val status: String,
    val data: Response
)
