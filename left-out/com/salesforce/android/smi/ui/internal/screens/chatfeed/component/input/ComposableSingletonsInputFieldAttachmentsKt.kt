/*
 * Holds one shared composable lambda that composes InputFieldAttachments with two fixed content
 * URIs and a no-op callback. It runs the usual skip check first, and its content sits inside a
 * trace section that opens and closes only while tracing is active.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@Suppress("ktlint:standard:function-naming")
object `ComposableSingletons$InputFieldAttachmentsKt` {
    // Start of restart group: Composable fun <anonymous> (InputFieldAttachments.kt:126)
    internal var `lambda-1`: @Composable () -> Unit =
        composableLambdaInstance(
            2094397881,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        2094397881,
                        changed,
                        -1,
                        "com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input.ComposableSingletons\$InputFieldAttachmentsKt.lambda-1.<anonymous> (InputFieldAttachments.kt:126)",
                    )
                }

                // Uri.parse only builds URI objects from the strings and does not open the content
                // they point to. The two entries give the attachment list more than one item to
                // lay out.
                InputFieldAttachments(
                    listOf(
                        Uri.parse("content://temp1"),
                        Uri.parse("content://temp2"),
                    ),
                    {},
                )

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as @Composable () -> Unit
}
