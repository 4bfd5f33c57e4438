/*
 * One-boolean serializable payload, same shape as EnableOcppRequest, kept from shrinking.
 */
package com.galrebex.privorio.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class EnableWifiRequest(val enabled: Boolean)
