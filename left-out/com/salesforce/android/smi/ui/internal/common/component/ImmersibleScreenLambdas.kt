/*
 * Holds two ImmersibleScreen setups that differ only in showTopBar, which is false in lambda2 and
 * true in lambda4. Both use the chat feed title resource and an empty close handler. Each setup
 * takes its content from its own scope lambda.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.salesforce.android.smi.ui.R

object ImmersibleScreenLambdas {

    internal val lambda1: @Composable ImmersibleScreenScope.() -> Unit = {
        Text(text = "test", color = Color.f())
    }

    internal val lambda2: @Composable () -> Unit = {
        ImmersibleScreen(
            title = R.string.smi_chat_feed_title,
            closeOnClick = {},
            content = lambda1,
            showTopBar = false
        )
    }

    /**
     * This is the same sample Text as lambda1, but it is a separate instance and is paired with
     * lambda4 rather than lambda2.
     */
    internal val lambda3: @Composable ImmersibleScreenScope.() -> Unit = {
        Text(text = "test", color = Color.f())
    }

    internal val lambda4: @Composable () -> Unit = {
        ImmersibleScreen(
            title = R.string.smi_chat_feed_title,
            closeOnClick = {},
            showTopBar = true,
            content = lambda3
        )
    }
}
