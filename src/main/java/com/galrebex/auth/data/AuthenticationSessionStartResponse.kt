package com.galrebex.auth.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Data representation of the result obtained when
 * starting an authentication session.
 *
 * @param id Plugin implementation specific string.
 * @param pluginTypeId The plugin implementation identifier the type of plugin.
 * @param status The authentication status, see the enum `AuthFlowStatus` for details.
 */
@Keep
@Serializable
data class AuthenticationSessionStartResponse(
    /**
     * Plugin implementation specific string.
     */
    val id: String,

    /**
     * The plugin implementation identifier the type of plugin.
     */
    val pluginTypeId: String,

    /**
     * The authentication status, see the enum `AuthFlowStatus` for details.
     *
     * @see com.galrebex.auth.data.AuthFlowStatus
     */
    val status: AuthFlowStatus,
)
