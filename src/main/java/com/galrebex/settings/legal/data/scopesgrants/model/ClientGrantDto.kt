/*
 * Serializable wire shape of one client's grant and its scopes, mapped by toClientGrant.
 */
package com.galrebex.settings.legal.data.scopesgrants.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class ClientGrantDto(
    val clientId: String,
    val clientName: String,
    val scopes: List<ScopeInfoDto>,
)
