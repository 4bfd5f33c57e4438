package se.evtanor.vcc.scopesgrants.domain

import java.io.Serializable

/**
 * Scope information data model
 */
data class ScopeInfo(
    val name: String,
    val description: String
) : Serializable
