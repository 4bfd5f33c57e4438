/*
 * Provides four composable lambdas that render text for a modal. Two are RowScope extensions for
 * button labels, and two are plain composables for the title and the description. Each one reads
 * its string by resource id every time it composes.
 */
package com.galrebex.privorio.ui.settings.ownership.accesstags

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

internal object PrivorioAccessTagsComposables {
    /**
     * The RowScope receiver lets this lambda fill a button's row content. It is drawn in the
     * theme's primary button colour, and the cancel label uses the secondary colour.
     */
    internal val confirmButtonLambda: @Composable RowScope.() -> Unit = {
        volvoText(
            text = stringResource(
                StringResourceIds.privorio_manage_access_tags_add_name_exit_modal_confirm,
            ),
            color = VolvoTheme.colors().button.primary,
        )
    }

    internal val cancelButtonLambda: @Composable RowScope.() -> Unit = {
        volvoText(
            text = stringResource(
                StringResourceIds.privorio_manage_access_tags_add_name_exit_modal_cancel,
            ),
            color = VolvoTheme.colors().button.secondary,
        )
    }

    internal val titleTextLambda: @Composable () -> Unit = {
        volvoText(
            text = stringResource(
                id = StringResourceIds.privorio_manage_access_tags_add_name_exit_modal_title,
            ),
        )
    }

    internal val descriptionTextLambda: @Composable () -> Unit = {
        volvoText(
            text = stringResource(
                id = StringResourceIds.privorio_manage_access_tags_add_name_exit_modal_desc,
            ),
        )
    }
}
