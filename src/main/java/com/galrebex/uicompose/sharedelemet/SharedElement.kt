/*
 * Hosts Compose content inside a ComposeView, so view-based shared-element transitions can find it
 * by its transition name and view id.
 */
package com.galrebex.uicompose.sharedelemet

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun SharedElement(
    modifier: Modifier = Modifier,
    transitionTag: String,
    viewId: Int,
    content: @Composable () -> Unit
) {
    AndroidView(
        modifier = modifier,
        factory = { context: Context ->
            ComposeView(context).apply {
                // These are set once in the factory, so a different tag or id passed on
                // recomposition is not applied to the existing view.
                transitionName = transitionTag
                id = viewId
                setContent { content() }
            }
        })
}
