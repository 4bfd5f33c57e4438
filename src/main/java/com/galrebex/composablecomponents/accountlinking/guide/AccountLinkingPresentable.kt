/*
 * Splits the not-linked flag into a read role and a write role that expose the same StateFlow.
 * NotLinkedStateHolder joins the two, so one object can serve both.
 */
package com.galrebex.composablecomponents.accountlinking.guide

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

internal interface AccountLinkingPresentable {
    companion object

    interface NotLinkedReader {
        val notLinked: StateFlow<Boolean>
    }

    interface NotLinkedWriter {
        val notLinked: StateFlow<Boolean>

        fun setNotLinked(isNotLinked: Flow<Boolean>)
    }

    interface NotLinkedStateHolder : NotLinkedReader, NotLinkedWriter
}
