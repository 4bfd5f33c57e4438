/*
 * Holds reusable composable lambdas for the transcript viewer: save and share icons, a button that
 * shows the save icon and requests permissions when tapped, and three screen previews for the
 * success, loading and error states of the file result. The icons take their painter, label and
 * tint from the theme. The previews pass no-op callbacks, so taps in them do nothing.
 */
package com.salesforce.android.smi.ui.internal.screens.transcriptViewer

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.PermissionGateScope
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons
import java.io.File

internal object `ComposableSingletons$TranscriptViewerScreenKt` {

    /**
     * The tint comes from passing the same download painter to tintable, so the colour is chosen
     * for that icon.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = MaterialTheme.icons.download,
            contentDescription = stringResource(R.string.smi_transcript_save_button_accessibility),
            tint = MaterialTheme.branding.common.ctaButtons.tintable(MaterialTheme.icons.download)
        )
    }

    /**
     * Runs inside PermissionGateScope, whose requestPermissions becomes the click handler; the
     * content reuses lambda_1 so the button shows the download icon.
     */
    internal val lambda_2: @Composable PermissionGateScope.() -> Unit = {
        IconButton(
            onClick = requestPermissions,
            content = lambda_1
        )
    }

    internal val lambda_3: @Composable () -> Unit = {
        Icon(
            painter = MaterialTheme.icons.share,
            contentDescription = stringResource(R.string.smi_transcript_share_button_accessibility),
            tint = MaterialTheme.branding.common.ctaButtons.tintable(MaterialTheme.icons.share)
        )
    }

    /**
     * Success state: the screen renders with a loaded file.
     */
    internal val lambda_4: @Composable () -> Unit = {
        TranscriptViewerScreen(
            fileResult = Result.Success(File("")),
            title = "title",
            navigateBack = { },
            onShareClicked = { },
            onSaveClicked = { _, _ -> },
        )
    }

    /**
     * Loading state: no file result yet.
     */
    internal val lambda_5: @Composable () -> Unit = {
        TranscriptViewerScreen(
            fileResult = Result.Loading,
            title = "title",
            navigateBack = { },
            onShareClicked = { },
            onSaveClicked = { _, _ -> },
        )
    }

    /**
     * Error state: the result carries an exception.
     */
    internal val lambda_6: @Composable () -> Unit = {
        TranscriptViewerScreen(
            fileResult = Result.Error(Exception("Fake error")),
            title = "title",
            navigateBack = { },
            onShareClicked = { },
            onSaveClicked = { _, _ -> },
        )
    }
}
