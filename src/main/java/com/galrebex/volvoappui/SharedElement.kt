/*
 * Hosts Compose content in a ComposeView embedded via AndroidView, tagging that view with a
 * transitionName and id the view system can match.
 */
package com.galrebex.volvoappui

import androidx.annotation.IdRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun SharedElement(
    modifier: Modifier = Modifier,
    transitionTag: String,
    @IdRes viewId: Int,
    content: @Composable () -> Unit,
) {
    // The factory runs only when the view is created, so transitionTag and viewId are read only
    // then.
    AndroidView(
        factory = { context ->
            ComposeView(context).apply {
                transitionName = transitionTag
                id = viewId
                setContent {
                    content()
                }
            }
        },
        modifier = modifier,
    )
}
