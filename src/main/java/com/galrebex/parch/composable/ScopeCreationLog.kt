package com.galrebex.parch.composable

import app.koin.qualifier.d_2

internal class ScopeCreationLog(
    private val scopeId: String,
    private val qualifier: d_2
) : () -> String {
    /**
     * The message is built only when invoked, not when the log is created.
     */
    override fun invoke() =
        "|- create scope - id:'$scopeId' q:$qualifier"
}
