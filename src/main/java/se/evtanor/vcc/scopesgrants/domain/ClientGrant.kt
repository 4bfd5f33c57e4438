package se.evtanor.vcc.scopesgrants.domain

import androidx.annotation.Keep

import java.io.Serializable

/**
 * Client grant data model
 */
@Keep
data class ClientGrant(
    val clientId: String,
    val clientName: String,
    val scopes: List<ScopeInfo>
) : Serializable
