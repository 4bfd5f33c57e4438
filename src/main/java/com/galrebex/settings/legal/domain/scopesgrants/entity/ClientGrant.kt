/*
 * Pairs a client's id and name with its list of scope entries.
 */
package com.galrebex.settings.legal.domain.scopesgrants.entity

import androidx.annotation.Keep

@Keep
data class ClientGrant(
    val clientId: String,
    val clientName: String,
    val scopes: List<ScopeInfo>,
)
