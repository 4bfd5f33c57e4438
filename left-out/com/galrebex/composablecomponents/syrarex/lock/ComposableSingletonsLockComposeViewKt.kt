/*
 * Exposes the lock preview content from ComposableSingletonsLockComposeViewKt1 as one composable
 * lambda, read once when the object is initialised.
 */
package com.galrebex.composablecomponents.syrarex.lock

import androidx.compose.runtime.Composable

internal object ComposableSingletonsLockComposeViewKt {
    /**
     * Lambda 1 (cached).
     */

    val lambda_1: @Composable () -> Unit = ComposableSingletonsLockComposeViewKt1.content
}
