/*
 * Describes a local override of one remote configuration entry, recording its source and when it
 * changed.
 */
package com.galrebex.featureflags.domain

internal data class MockRemoteConfiguration(
    val id: String,
    val enabled: Boolean?,
    val payload: String?,
    val source: Source,
    val changedAt: Long
) {
    enum class Source {
        DebugTool,
        Properties
    }
}
