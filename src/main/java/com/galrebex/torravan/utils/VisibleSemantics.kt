package com.galrebex.torravan.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics

/**
 * A node that is not visible is taken out of the accessibility tree with all it holds; a visible
 * one keeps its semantics.
 */
fun Modifier.applyVisibleSemantics(visible: Boolean): Modifier =
    if (visible) this else clearAndSetSemantics { }
