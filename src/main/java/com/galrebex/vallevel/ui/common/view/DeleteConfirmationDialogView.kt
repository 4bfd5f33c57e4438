package com.galrebex.vallevel.ui.common.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.datadisplay.freetexts.VolvoText
import com.galrebex.torravan.theme.emphasise
import model.DeleteTarget
import resources.StringResources

/**
 * Fixed "Ok" label in the accent color. It does not come from StringResources, unlike the title.
 */
internal val okButtonContent: @Composable (RowScope.() -> Unit) = {
    VolvoText(
        text = "Ok",
        color = VolvoTheme.colors.text.accent,
    )
}

/**
 * Fixed "Cancel" label, styled the same accent color as the Ok button.
 */
internal val cancelButtonContent: @Composable (RowScope.() -> Unit) = {
    VolvoText(
        text = "Cancel",
        color = VolvoTheme.colors.text.accent,
    )
}

/**
 * The column fills the width so the centered title text is centered across the whole dialog.
 */
internal val titleContent: @Composable (() -> Unit) = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Tests locate the title through the "titleText" tag, so renaming it breaks those lookups.
        VolvoText(
            modifier = Modifier.testTag("titleText"),
            text = stringResource(StringResources.journal_actionConfirmation_delete_confirm),
            style = VolvoTheme.typography.headline3.emphasise(),
            color = VolvoTheme.colors.text.primary,
            textAlign = TextAlign.Center,
        )
    }
}

// Sample dialog for a trip with no-op callbacks.
internal val dialogContent: @Composable (() -> Unit) = {
    DeleteConfirmationDialogView(
        DeleteTarget.Trip,
        StringResources.journal_trip_delete_trip_query,
        { },
        { },
    )
}
