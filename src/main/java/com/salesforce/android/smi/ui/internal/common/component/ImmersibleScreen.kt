package com.salesforce.android.smi.ui.internal.common.component

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.hideSystemUI
import com.salesforce.android.smi.ui.internal.common.domain.extensions.subtleClickable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * A composable "Background" view to be consumed for when the content of a screen might require
 * the ability to toggle between "Immersive mode" and a regular "Default mode". Default mode is
 * any time the top and bottom bars are visible, Immersive mode is any time they are hidden.
 *
 * [initialImmersiveMode]: Specifies how the view will initially be presented on screen
 * [modifier]: Applied to this screen's root composable
 * [title] should describe the content's purpose and be readable by external
 * sources like accessibility readers
 * [onClose] the close behavior passed to the [ScreenScaffold]
 * [content] to be rendered in the screen. Accepts [ImmersibleScreenScope] for Immersible specifics
 */
@Composable
internal fun ImmersibleScreen(
    modifier: Modifier = Modifier,
    @StringRes title: Int,
    onClose: () -> Unit,
    content: @Composable ImmersibleScreenScope.() -> Unit,
    initialImmersiveMode: Boolean = false,
) {
    // Keyed on initialImmersiveMode, so a caller passing a new initial value resets the mode to
    // it, while toggles made by the user survive recomposition as long as the key stays the same.
    val immersiveMode = remember(initialImmersiveMode) { mutableStateOf(initialImmersiveMode) }

    // The two AnimatedVisibility blocks use opposite conditions to cross-fade. While a fade runs,
    // both can be composed at once, so content may appear twice for a moment.
    AnimatedVisibility(
        visible = immersiveMode.value.not(),
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // Any tap on the column that the content does not consume switches to immersive mode.
        DefaultScreen(
            modifier = modifier,
            title = stringResource(title),
            onClick = { immersiveMode.value = true },
            onClose = onClose,
            content = { showSnackBar ->
                content(
                    ImmersibleScreenScope(
                        isInImmersiveMode = immersiveMode.value,
                        toggleMode = { immersiveMode.value = immersiveMode.value.not() },
                        showSnackBar = showSnackBar,
                    ),
                )
            },
        )
    }

    AnimatedVisibility(
        visible = immersiveMode.value,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // There is no scaffold in immersive mode, so showSnackBar is a no-op here and any message
        // sent while immersive is dropped.
        ImmersiveDialog(
            modifier = modifier,
            onClick = { immersiveMode.value = false },
            content = {
                content(
                    ImmersibleScreenScope(
                        isInImmersiveMode = immersiveMode.value,
                        toggleMode = { immersiveMode.value = immersiveMode.value.not() },
                        showSnackBar = {},
                    ),
                )
            },
        )
    }
}

/**
 * A default screen design framework that wraps [ScreenScaffold].
 *
 * [title] should describe the content's purpose and be readable by external
 * sources like accessibility readers
 * [onClose] the close behavior passed to the [ScreenScaffold]
 * [content] to be rendered in the screen
 *
 */
@Composable
private fun DefaultScreen(
    modifier: Modifier,
    title: String,
    onClick: () -> Unit,
    onClose: () -> Unit,
    content: @Composable (showSnackBar: (String) -> Unit) -> Unit,
) =
    ScreenScaffold(
        title = title,
        onBack = onClose,
        backIcon = MaterialTheme.icons.delete,
    ) { innerPadding, showSnackBar ->
        Column(
            modifier = modifier
                .subtleClickable(onClick)
                .padding(innerPadding)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // showSnackBar comes from ScreenScaffold and only works while the default screen is
            // shown.
            content(showSnackBar)
        }
    }

/**
 * A full-screen Composable.
 * [onClick] the `onClick` behavior to be attached to the outermost composable.
 */
@Composable
private fun ImmersiveDialog(
    modifier: Modifier,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Without these flags the dialog would keep the platform's default width and inset for the
    // system bars, so it would not fill the screen.
    val properties = DialogProperties(
        usePlatformDefaultWidth = false,
        decorFitsSystemWindows = false,
    )

    // Back press or an outside tap only leaves immersive mode and returns to the default screen;
    // it never calls onClose.
    Dialog(
        onDismissRequest = onClick,
        properties = properties,
    ) {
        // Hide the system UI while the dialog is shown
        LocalView.current.hideSystemUI()

        // fillMaxSize comes before the click modifier so the whole screen, not just the content's
        // bounds, takes the tap that exits immersive mode.
        Box(
            modifier = modifier
                .fillMaxSize()
                .subtleClickable(onClick),
            contentAlignment = Alignment.Center,
        ) {
            content()
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview("Immersive Screen")
private fun ImmersibleScreenPreview() {
    SMITheme {
        ImmersibleScreen(
            modifier = Modifier,
            title = R.string.smi_chat_screen_title,
            onClose = {},
            content = {
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(text = stringResource(id = R.string.smi_chat_screen_title))
                    // isInImmersiveMode is read from the ImmersibleScreenScope receiver of the content
                    // lambda.
                    Text(text = "Immersive Mode: ${isInImmersiveMode}")
                }
            },
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview("Immersive Screen True")
private fun ImmersibleScreenTruePreview() {
    SMITheme {
        // Starts immersive, so this preview shows the dialog branch first.
        ImmersibleScreen(
            modifier = Modifier,
            title = R.string.smi_chat_screen_title,
            onClose = {},
            content = {
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    if (isInImmersiveMode) {
                        Text(text = "Click to leave immersive mode")
                    } else {
                        Text(text = stringResource(id = R.string.smi_chat_screen_title))
                    }
                }
            },
            initialImmersiveMode = true,
        )
    }
}
