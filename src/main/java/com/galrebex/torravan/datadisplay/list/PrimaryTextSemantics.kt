package com.galrebex.torravan.datadisplay.list

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * The same testTag is set as both contentDescription and testTag.
 */
internal class PrimaryTextSemantics(private val testTag: String) {
    fun applySemantics(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = testTag
        semantics.testTag = testTag
    }
}
