/*
 * Wraps Material3's CircularProgressIndicator in its indeterminate form, with no progress value
 * passed. Its arc and track colours default to the branding icon colours read from
 * MaterialTheme.branding.common. The preview centres the spinner in a full-size box inside
 * SMITheme.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * The default colours are read at composition time, so they follow whatever branding the
 * surrounding theme provides. Here color is the moving arc and trackColor is the ring behind it.
 */
@Composable
public fun LoadingSpinner(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.branding.common.iconForeground,
    trackColor: Color = MaterialTheme.branding.common.iconBackground,
): Unit =
    CircularProgressIndicator(
        modifier = modifier,
        color = color,
        trackColor = trackColor,
    )

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(
    showBackground = true,
    device = "spec:parent=pixel_5,orientation=portrait",
)
/**
 * This preview relies on the default colours and centres the spinner with Box alignment.
 */
private fun LoadingSpinnerPreview() {
    SMITheme {
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            LoadingSpinner(
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }
}
