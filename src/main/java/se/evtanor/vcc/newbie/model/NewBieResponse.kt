/*
 * Generic response envelope: status code, success flag, optional error details, and a payload of
 * type T.
 */
package se.evtanor.vcc.newbie.model

import androidx.annotation.Keep

@Keep
data class NewBieResponse<T>(
    val code: Int,
    val success: Boolean,
    val errMsg: String?,
    val resultCode: Int?,
    val data: T
)
