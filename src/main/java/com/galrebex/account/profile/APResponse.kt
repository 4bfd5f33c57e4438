package com.galrebex.account.profile

import androidx.annotation.Keep

/**
 * The Account Profile API's response body: the requested value under "data".
 */
@Keep
data class APResponse<T>(
    val data: T,
)
