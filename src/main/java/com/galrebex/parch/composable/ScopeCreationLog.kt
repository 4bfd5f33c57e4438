/*
 * Lazy log message naming a created scope's id and qualifier.
 */
package com.galrebex.parch.composable

import org.koin.core.qualifier.TypeQualifier

internal class ScopeCreationLog(
    private val scopeId: String,
    private val qualifier: TypeQualifier
) : () -> String {
    override fun invoke() =
        "|- create scope - id:'$scopeId' q:$qualifier"
}
