/*
 * Holds composable lambdas as fields of one object, so a caller gets a stored lambda instead of
 * building a new one on each composition. Three are private and are reached only through their
 * getter functions. The other two are public vars that any code can read or replace directly.
 */
package com.galrebex.communication.notificationsettings.ui.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.torravan.utils.withTestTagAsResourceId
import indicator.LoadingIndicator

// Shared composable lambdas used by the notification settings screen.
internal object NotificationSettingsComposableSingletons {
    /**
     * The AnimatedVisibilityScope receiver means this lambda can be passed directly as
     * AnimatedVisibility content.
     */
    private var loadingIndicatorLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingIndicator(Modifier.withTestTagAsResourceId("loading"))
    }

    private var settingsHeaderItemLambda: @Composable LazyItemScope.() -> Unit = {
        SettingsHeader()
    }

    /**
     * RowScope is a plain parameter, not a receiver, and the body never uses it.
     */
    private var permissionMissingTextLambda: @Composable (RowScope) -> Unit = {
        ClickablePermissionMissingText()
    }

    var settingsHeaderContent: @Composable () -> Unit = {
        SettingsHeader()
    }

    var generalCategoryContent: @Composable () -> Unit = {
        Box(contentAlignment = Alignment.Center) {
            SettingCategory("General")
        }
    }

    fun loadingIndicator(): @Composable AnimatedVisibilityScope.() -> Unit {
        return loadingIndicatorLambda
    }

    fun settingsHeaderItem(): @Composable LazyItemScope.() -> Unit {
        return settingsHeaderItemLambda
    }

    fun permissionMissingText(): @Composable (RowScope) -> Unit {
        return permissionMissingTextLambda
    }
}
