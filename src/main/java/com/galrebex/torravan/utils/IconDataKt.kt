/*
 * Remembers an IconData across recompositions, making a new one only when the painter, content
 * description or test tag changes.
 */
package com.galrebex.torravan.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun rememberIconData(
    painter: Painter,
    contentDescriptor: String? = null,
    testTag: String? = null,
): IconData {
    return remember(painter, testTag, contentDescriptor) {
        IconData(
            painter = painter,
            contentDescriptor = contentDescriptor,
            testTag = testTag,
        )
    }
}
