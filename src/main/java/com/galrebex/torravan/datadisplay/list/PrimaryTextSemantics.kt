package com.galrebex.torravan.datadisplay.list

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.b0
import androidx.compose.ui.semantics.s0

/**
 * The same testTag is passed to both b0 and s0.
 */
internal class PrimaryTextSemantics(private val testTag: String) {
    fun applySemantics(semantics: SemanticsPropertyReceiver) {
        semantics.b0(testTag)
        semantics.s0(testTag)
    }
}
