/*
 * Holds four Text lambdas in one object, so each is created once and the same instance can be
 * passed as slot content on every recomposition. Each lambda looks up its string resource only
 * when it is composed.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.theme.VolvoTheme
import resources.StringResources

/**
 * Cached text contents used by the smart charging settings screen.
 */
object TormeVikSettingsComposableSingletons {
    /**
     * The RowScope receiver lets this fill a row-scoped content slot. The negative feedback color
     * marks the delete action.
     */
    val warningDeleteBtnLambda: @Composable RowScope.() -> Unit = @Composable {
        Text(
            text = stringResource(StringResources.charge_SC_setting_warning_delete_btn),
            color = VolvoTheme.colors.FeedbackNegative,
        )
    }

    /**
     * Uses the high-emphasis content color instead of the negative one, so cancel stands apart
     * from delete.
     */
    val warningCancelBtnLambda: @Composable RowScope.() -> Unit = @Composable {
        Text(
            text = stringResource(StringResources.charge_SC_setting_warning_cancel_btn),
            color = VolvoTheme.colors.ContentHighEmphasis,
        )
    }

    /**
     * No receiver and no color here, so Text's default styling applies.
     */
    val deleteBtnLambda: @Composable () -> Unit = @Composable {
        Text(
            text = stringResource(StringResources.charge_SC_setting_delete_btn),
        )
    }

    val deleteWarningLambda: @Composable () -> Unit = @Composable {
        Text(
            text = stringResource(StringResources.charge_SC_setting_delete_warning),
        )
    }
}
