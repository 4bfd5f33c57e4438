/*
 * Holds seven composable lambdas for the bottom sheet menu, each kept as one shared instance.
 * Three draw a 24.dp photo, camera or file icon, three draw an empty 24.dp spacer of the same
 * size, and one composes BottomSheetMenu with fixed arguments. Each lambda follows the same path:
 * it asks the composer whether it may skip, opens a trace section only while tracing is active,
 * emits its content, and closes the trace section under the same condition. None of the bodies
 * reads any outside value, so one instance per lambda can be reused by every caller instead of a
 * new lambda being built on each recomposition.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.theme.icons

@Suppress("ktlint:standard:function-naming")
object `ComposableSingletons$BottomSheetMenuKt` {
    // Start of restart group: Composable fun <anonymous> (BottomSheetMenu.kt:112)
    internal var `lambda-1`: @Composable () -> Unit =
        composableLambdaInstance(
            -1106667388,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 11) == 2 && composer.skipping) {
                // This branch is taken when the changed flags masked with 11 equal 2 and the
                // composer is skipping. A masked value of 2 means nothing forces this group to run
                // again, so the body is bypassed and the output from the last run stays in place.
                composer.skipToGroupEnd()
            } else {
                // The tracing calls sit behind this check, so normal runs pay only for the check.
                // The key passed to traceEventStart repeats the key given to
                // composableLambdaInstance, and -1 is passed as the second flags argument.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1106667388,
                        changed,
                        -1,
                        "com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input.ComposableSingletons\$BottomSheetMenuKt.lambda-1.<anonymous> (BottomSheetMenu.kt:112)",
                    )
                }

                // contentDescription is null, so accessibility services treat the photo icon as
                // decorative. The tint is worked out by tintable from the ambient
                // LocalContentColor, and tintable also receives the photo painter being drawn.
                Icon(
                    painter = MaterialTheme.icons.photo,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = LocalContentColor.current.tintable(MaterialTheme.icons.photo),
                )

                // This must use the same condition as the traceEventStart call. Ending a section
                // that was never started, or leaving one open, would leave the trace unbalanced.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as @Composable () -> Unit

    // Start of restart group: Composable fun <anonymous> (BottomSheetMenu.kt:119)
    internal var `lambda-2`: @Composable () -> Unit =
        composableLambdaInstance(
            -235845789,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -235845789,
                        changed,
                        -1,
                        "com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input.ComposableSingletons\$BottomSheetMenuKt.lambda-2.<anonymous> (BottomSheetMenu.kt:119)",
                    )
                }

                // The spacer takes the same 24.dp square as the icons, so a slot filled by this
                // lambda keeps the same footprint as a slot filled by an icon.
                Spacer(Modifier.size(24.dp))

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as @Composable () -> Unit

    // Start of restart group: Composable fun <anonymous> (BottomSheetMenu.kt:132)
    internal var `lambda-3`: @Composable () -> Unit =
        composableLambdaInstance(
            1792848813,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1792848813,
                        changed,
                        -1,
                        "com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input.ComposableSingletons\$BottomSheetMenuKt.lambda-3.<anonymous> (BottomSheetMenu.kt:132)",
                    )
                }

                // This works the same way as the photo icon. The camera painter is used both for
                // drawing and as the input to tintable.
                Icon(
                    painter = MaterialTheme.icons.camera,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = LocalContentColor.current.tintable(MaterialTheme.icons.camera),
                )

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as @Composable () -> Unit

    // Start of restart group: Composable fun <anonymous> (BottomSheetMenu.kt:139)
    internal var `lambda-4`: @Composable () -> Unit =
        composableLambdaInstance(
            1133782732,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 11) == 2 && composer.skipping) {
                // The skip rule here is the same as in the photo lambda: mask 11, expected value
                // 2, and the composer must be skipping.
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1133782732,
                        changed,
                        -1,
                        "com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input.ComposableSingletons\$BottomSheetMenuKt.lambda-4.<anonymous> (BottomSheetMenu.kt:139)",
                    )
                }

                // This is the 24.dp blank that pairs with the camera icon.
                Spacer(Modifier.size(24.dp))

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as @Composable () -> Unit

    // Start of restart group: Composable fun <anonymous> (BottomSheetMenu.kt:150)
    internal var `lambda-5`: @Composable () -> Unit =
        composableLambdaInstance(
            -2017481652,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -2017481652,
                        changed,
                        -1,
                        "com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input.ComposableSingletons\$BottomSheetMenuKt.lambda-5.<anonymous> (BottomSheetMenu.kt:150)",
                    )
                }

                // The file painter is used both for drawing and for the tint decision, and the
                // icon has no content description, just like the photo and camera icons.
                Icon(
                    painter = MaterialTheme.icons.file,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = LocalContentColor.current.tintable(MaterialTheme.icons.file),
                )

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as @Composable () -> Unit

    // Start of restart group: Composable fun <anonymous> (BottomSheetMenu.kt:157)
    internal var `lambda-6`: @Composable () -> Unit =
        composableLambdaInstance(
            1618419563,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1618419563,
                        changed,
                        -1,
                        "com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input.ComposableSingletons\$BottomSheetMenuKt.lambda-6.<anonymous> (BottomSheetMenu.kt:157)",
                    )
                }

                // This is the 24.dp blank that pairs with the file icon.
                Spacer(Modifier.size(24.dp))

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as @Composable () -> Unit

    // Start of restart group: Composable fun <anonymous> (BottomSheetMenu.kt:215)
    internal var `lambda-7`: @Composable () -> Unit =
        composableLambdaInstance(
            845753822,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        845753822,
                        changed,
                        -1,
                        "com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input.ComposableSingletons\$BottomSheetMenuKt.lambda-7.<anonymous> (BottomSheetMenu.kt:215)",
                    )
                }

                // Composes the whole menu from literal values, three no-op callbacks and default
                // DialogProperties, so it renders without any chat state. What true and 3 control
                // is decided inside BottomSheetMenu.
                BottomSheetMenu(true, 3, {}, {}, {}, DialogProperties())

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as @Composable () -> Unit
}
