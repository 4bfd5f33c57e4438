/*
 * Draws a full-width horizontal break with caller-supplied content centered in a row. The content
 * is flanked by two themed divider lines that share the leftover width equally, so it stays in the
 * middle whatever its size.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
fun PageBreak(
    content: @Composable RowScope.() -> Unit
) =
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both dividers carry weight 1f, so after the inner row is measured they split the
        // remaining width evenly. If either weight were dropped, the content would be pushed off
        // center.
        PageDivider(modifier = Modifier.weight(1f))
        // The inner row spaces the caller's items 4dp apart, tighter than the 8dp gap between the
        // dividers and the content.
        Row(
            horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
        PageDivider(modifier = Modifier.weight(1f))
    }

/**
 * Defaults to a 1dp line in the branding's chat feed separator color, and callers can override the
 * modifier, thickness and color.
 */
@Composable
fun PageDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = SMIDimens.Stroke.dp1,
    color: Color = MaterialTheme.branding.chatFeed.chatSeparator
) = Divider(
    modifier = modifier,
    thickness = thickness,
    color = color
)

@ExcludeFromJacocoGeneratedReport
@Composable
private fun PageDividerPreview() = SMITheme {
    PageBreak {
        Text(text = stringResource(id = R.string.smi_sample_text_12))
    }
}
