/*
 * Holds static composable lambdas for the page break placeholder. One draws a shimmering bar
 * inside a row, and the other draws PageBreakPlaceholder itself.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.loading

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.ui.internal.animation.shimmerBackground
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding

object PageBreakPlaceholderSingletons {
    // Shimmering bar standing in for the page break label while loading.
    @JvmField
    var lambda1: @Composable RowScope.() -> Unit = @Composable {
        // The padding comes before the size, so it sits outside the sized box and the shimmer
        // fills only that inner box, leaving the vertical padding clear.
        Spacer(
            modifier = Modifier.padding(vertical = SMIDimens.Padding.dp4)
                .size(width = SMIDimens.Size.dp128, height = SMIDimens.Size.dp12)
                .shimmerBackground(
                    MaterialTheme.branding.loading.textPlaceholder,
                    RoundedCornerShape(SMIDimens.Radius.dp16)
                )
        )
    }

    @JvmField
    var lambda2: @Composable () -> Unit = @Composable {
        // This lambda has no receiver, unlike lambda1, which needs RowScope and so can only be
        // invoked from inside a Row.
        PageBreakPlaceholder()
    }

}
