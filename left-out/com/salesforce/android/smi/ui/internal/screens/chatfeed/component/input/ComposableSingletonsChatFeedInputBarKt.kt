/*
 * Holds five shared composable lambdas for the chat input bar. The first is a RowScope content
 * block that shows the start-conversation label. The other four each compose ChatFeedInputBar or
 * ChatFeedInputBarPlaceholder inside a Column, using literal flags and no-op callbacks, with each
 * lambda fixing a different combination. All of them run the same skip check and guarded trace
 * start and end around their content, and none reads outside state, so one instance per lambda
 * serves all callers.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import resources.StringResources

@Suppress("ktlint:standard:function-naming")
object `ComposableSingletons$ChatFeedInputBarKt` {
    // Start of restart group: Composable fun <anonymous> (ChatFeedInputBar.kt:113)
    internal var `lambda-1`: @Composable RowScope.() -> Unit =
        composableLambdaInstance(
            56422936,
            false,
        ) { rowScope: RowScope, composer: Composer, changed: Int ->
            if ((changed and 81) == 16 && composer.skipping) {
                // The mask here is 81 and the expected value is 16, not 11 and 2, because this
                // lambda also takes a RowScope receiver whose change bits join the force bit in
                // the test. Only when nothing flagged requires a rerun and the composer is
                // skipping does the label stay as it was last drawn.
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    // The key matches the composableLambdaInstance key, so this trace section
                    // lines up with this lambda.
                    traceEventStart(
                        56422936,
                        changed,
                        -1,
                        "com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input.ComposableSingletons\$ChatFeedInputBarKt.lambda-1.<anonymous> (ChatFeedInputBar.kt:113)",
                    )
                }

                // The label uses the dp8 padding from SMIDimens and the titleMedium style. Its
                // text is looked up through StringResources by the start-conversation resource id,
                // so it follows the app's string resources.
                Text(
                    modifier = Modifier.padding(SMIDimens.Padding.dp8),
                    text = StringResources.stringResource(R.string.smi_chat_start_conversation),
                    style = MaterialTheme.typography.titleMedium,
                )

                // This guard mirrors the one before traceEventStart, so start and end calls stay
                // paired.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as @Composable RowScope.() -> Unit

    // Start of restart group: Composable fun <anonymous> (ChatFeedInputBar.kt:226)
    internal var `lambda-2`: @Composable () -> Unit =
        composableLambdaInstance(
            -1947812899,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1947812899,
                        changed,
                        -1,
                        "com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input.ComposableSingletons\$ChatFeedInputBarKt.lambda-2.<anonymous> (ChatFeedInputBar.kt:226)",
                    )
                }

                // The Column gives the bar a vertical layout parent.
                Column {
                    // Baseline variant: the first two flags are false, the third is true and the
                    // sixth is false. The two-argument and one-argument handlers are empty.
                    ChatFeedInputBar(false, false, true, { _, _ -> }, {}, false, {})
                }

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as @Composable () -> Unit

    // Start of restart group: Composable fun <anonymous> (ChatFeedInputBar.kt:245)
    internal var `lambda-3`: @Composable () -> Unit =
        composableLambdaInstance(
            -2110198134,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -2110198134,
                        changed,
                        -1,
                        "com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input.ComposableSingletons\$ChatFeedInputBarKt.lambda-3.<anonymous> (ChatFeedInputBar.kt:245)",
                    )
                }

                Column {
                    // This is the same as the previous variant except that the third flag is
                    // false. Comparing the two shows what that single flag changes.
                    ChatFeedInputBar(false, false, false, { _, _ -> }, {}, false, {})
                }

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as @Composable () -> Unit

    // Start of restart group: Composable fun <anonymous> (ChatFeedInputBar.kt:264)
    internal var `lambda-4`: @Composable () -> Unit =
        composableLambdaInstance(
            -1278502497,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1278502497,
                        changed,
                        -1,
                        "com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input.ComposableSingletons\$ChatFeedInputBarKt.lambda-4.<anonymous> (ChatFeedInputBar.kt:264)",
                    )
                }

                Column {
                    // This differs from the baseline only in its first flag, which is set to true.
                    ChatFeedInputBar(true, false, true, { _, _ -> }, {}, false, {})
                }

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as @Composable () -> Unit

    // Start of restart group: Composable fun <anonymous> (ChatFeedInputBar.kt:283)
    internal var `lambda-5`: @Composable () -> Unit =
        composableLambdaInstance(
            -204336118,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -204336118,
                        changed,
                        -1,
                        "com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input.ComposableSingletons\$ChatFeedInputBarKt.lambda-5.<anonymous> (ChatFeedInputBar.kt:283)",
                    )
                }

                Column {
                    // Shows only the placeholder form of the bar, with its single flag set to
                    // true.
                    ChatFeedInputBarPlaceholder(true)
                }

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as @Composable () -> Unit
}
