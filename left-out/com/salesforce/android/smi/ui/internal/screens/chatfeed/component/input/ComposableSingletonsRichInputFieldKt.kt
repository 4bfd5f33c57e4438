/*
 * Holds three shared composable lambdas, each composing RichInputField with no-op send and typing
 * callbacks and fixed sample inputs. The variants change one thing at a time. The first has text,
 * one attachment and an active send button. The second has empty text, no attachments and an
 * active button. The third has the same empty input with the button inactive. Each follows the
 * usual path of skip check, guarded trace start, content and guarded trace end.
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
object `ComposableSingletons$RichInputFieldKt` {
    // Start of restart group: Composable fun <anonymous> (RichInputField.kt:127)
    internal var `lambda-1`: @Composable () -> Unit =
        composableLambdaInstance(
            -1326018307,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 11) == 2 && composer.skipping) {
                // With mask 11 equal to 2 and a skipping composer, the field is not recomposed and
                // keeps its previous output.
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1326018307,
                        changed,
                        -1,
                        "com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input.ComposableSingletons\$RichInputFieldKt.lambda-1.<anonymous> (RichInputField.kt:127)",
                    )
                }

                // Named arguments make each variant's inputs explicit. Here the field has both
                // text and a single attachment, with the send button flag set to true.
                RichInputField(
                    onSendClicked = {},
                    onTypingChanged = {},
                    text = "Hello World!",
                    attachments =
                        listOf(
                            Uri.parse("content://temp1"),
                        ),
                    isSendButtonActive = true,
                )

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as @Composable () -> Unit

    // Start of restart group: Composable fun <anonymous> (RichInputField.kt:142)
    internal var `lambda-2`: @Composable () -> Unit =
        composableLambdaInstance(
            555941834,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        555941834,
                        changed,
                        -1,
                        "com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input.ComposableSingletons\$RichInputFieldKt.lambda-2.<anonymous> (RichInputField.kt:142)",
                    )
                }

                // Both text and attachments are empty, but isSendButtonActive is still true. The
                // button's state in this variant therefore comes from the flag as passed.
                RichInputField(
                    onSendClicked = {},
                    onTypingChanged = {},
                    text = "",
                    attachments = emptyList(),
                    isSendButtonActive = true,
                )

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as @Composable () -> Unit

    // Start of restart group: Composable fun <anonymous> (RichInputField.kt:157)
    internal var `lambda-3`: @Composable () -> Unit =
        composableLambdaInstance(
            -1231554663,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1231554663,
                        changed,
                        -1,
                        "com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input.ComposableSingletons\$RichInputFieldKt.lambda-3.<anonymous> (RichInputField.kt:157)",
                    )
                }

                // The input is the same empty content as the previous lambda, but
                // isSendButtonActive is false. That flag is the only difference between the two
                // variants.
                RichInputField(
                    onSendClicked = {},
                    onTypingChanged = {},
                    text = "",
                    attachments = emptyList(),
                    isSendButtonActive = false,
                )

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as @Composable () -> Unit
}
