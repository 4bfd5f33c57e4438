/*
 * Holds the fixed composable lambdas for the main screen's delay information banner and restart
 * dialog. Each is built once, when the object is first accessed, and then reused. Every lambda is
 * created through composableLambdaInstance with a constant key and tracking turned off. It is then
 * cast to a plain function type whose trailing Composer and Int parameters the Compose runtime
 * supplies on each call.
 */
package com.galrebex.privorio.ui.mainscreen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import banner.InfoBanner
import com.galrebex.torravan.utils.withTestTagAsResourceId
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

internal object PrivorioMainComposableSingletons {
    /**
     * Ignores its AnimatedVisibilityScope receiver, so it only fits an animated-visibility content
     * slot. The banner gets the theme's medium spacing as top padding and is tagged
     * delay_information_box.
     */
    internal val delayInfoLambda: (AnimatedVisibilityScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            key = 194175384,
            tracked = false,
            block = @Composable { _: AnimatedVisibilityScope ->
                InfoBanner.Show(Modifier.padding(top = VolvoTheme.spacing.medium).withTestTagAsResourceId(
                            "delay_information_box"), stringResource(id =
                            StringResourceIds.privorio_page_uk_info))
            }) as (AnimatedVisibilityScope, Composer, Int) -> Unit

    internal val cancelButtonLambda: (RowScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            key = 175065142,
            tracked = false,
            block = @Composable { _: RowScope ->
                volvoText(text = stringResource(id = StringResourceIds.privorio_restart_dialog_cancel), color =
                            VolvoTheme.current.colors.primary)
            }) as (RowScope, Composer, Int) -> Unit

    /**
     * Uses the accent primary colour, while the cancel label uses the plain primary colour, so the
     * two dialog buttons look different.
     */
    internal val restartButtonLambda: (RowScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            key = 786334200,
            tracked = false,
            block = @Composable { _: RowScope ->
                volvoText(text = stringResource(id = StringResourceIds.privorio_restart_dialog_restart), color =
                            VolvoTheme.current.colors.accent.primary)
            }) as (RowScope, Composer, Int) -> Unit

    /**
     * Takes no scope parameter, only Composer and Int, and leaves the title text in its default
     * colour.
     */
    internal val restartDialogTitleLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(
            key = -1075520687,
            tracked = false,
            block = @Composable {
                volvoText(text = stringResource(id = StringResourceIds.privorio_restart_dialog_title))
            }) as (Composer, Int) -> Unit
}
