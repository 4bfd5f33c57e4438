/*
 * Builds a Material 3 screen frame with a top app bar, a snackbar host and a body supplied by the
 * caller. The top app bar holds a one-line title, an optional back button and the caller's
 * actions. The overload that takes a resource id resolves the string and delegates to the overload
 * that takes a String. The action slot and the body both receive an onSnackBar callback. Each call
 * cancels the job showing the previous message and launches a new one in the composition's
 * coroutine scope, keeping the latest job in remembered state.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Only the title changes here: stringResource turns the id into text, and every other argument
 * passes through unchanged.
 */
@Composable
internal fun ScreenScaffold(
    title: Int,
    onBack: () -> Unit,
    backIcon: Painter? = MaterialTheme.icons.arrowBack,
    topAppBarActions: @Composable (RowScope.(onSnackBar: (String) -> Unit) -> Unit) = {},
    containerColor: Color = MaterialTheme.branding.chatFeed.chatBackground,
    content: @Composable (PaddingValues, onSnackBar: (String) -> Unit) -> Unit,
) = ScreenScaffold(
    title = stringResource(title),
    onBack = onBack,
    backIcon = backIcon,
    topAppBarActions = topAppBarActions,
    containerColor = containerColor,
    content = content
)

/**
 * Renders the scaffold inside SMITheme with a literal title, no actions and empty content.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
internal fun ScreenScaffoldPreview() {
    SMITheme {
        ScreenScaffold(
            title = "Title",
            onBack = {},
            topAppBarActions = {},
            content = { _, _ -> }
        )
    }
}

/**
 * Cancelling the previous job first makes a new message replace the one still on screen. Without
 * it, the new message would wait in SnackbarHostState's queue until the old one is dismissed. A
 * null job means nothing is showing yet. The returned job must be stored by the caller so that the
 * next call can cancel it.
 */
private fun handleSnackBar(
    text: String,
    snackBarHostState: SnackbarHostState,
    scope: CoroutineScope,
    snackBarJob: Job?
): Job {
    snackBarJob?.cancel()
    return scope.launch {
        snackBarHostState.showSnackbar(text)
    }
}

@Composable
@Suppress("OPT_IN_USAGE")
internal fun ScreenScaffold(
    title: String,
    onBack: () -> Unit,
    backIcon: Painter? = MaterialTheme.icons.arrowBack,
    topAppBarActions: @Composable (RowScope.(onSnackBar: (String) -> Unit) -> Unit) = {},
    containerColor: Color = MaterialTheme.branding.chatFeed.chatBackground,
    content: @Composable (PaddingValues, onSnackBar: (String) -> Unit) -> Unit,
) {
    // Remembered so the same host state, and any message it is showing, survives recomposition.
    val snackBarHostState = remember { SnackbarHostState() }
    // This scope is cancelled when the scaffold leaves composition, which also cancels any
    // snackbar job still running.
    val coroutineScope = rememberCoroutineScope()
    // Holds the job of the latest snackbar so the next message can cancel it; it is null until the
    // first message.
    var snackBarJob: Job? by remember { mutableStateOf(null) }
    val localFocusManager = LocalFocusManager.current
    Scaffold(
        // Tapping anywhere on the screen clears the current focus
        modifier = Modifier.pointerInput(Unit) {
            // The Unit key installs the tap detector once instead of restarting it on each
            // recomposition.
            detectTapGestures(
                onTap = { localFocusManager.clearFocus() }
            )
        },
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = title,
                        color = MaterialTheme.branding.common.navigationText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleLarge,
                    )
                },
                modifier = Modifier.semantics { heading() },
                navigationIcon = {
                    backIcon?.let {
                        // The back button appears only when backIcon is non-null; passing null
                        // leaves the navigation slot empty.
                        IconButton(
                            onClick = onBack,
                        ) {
                            Icon(
                                painter = it,
                                contentDescription = stringResource(R.string.smi_pre_chat_back_button),
                                tint = MaterialTheme.branding.common.navigationIcon.tintable(it),
                            )
                        }
                    }
                },
                actions = {
                    topAppBarActions { text ->
                        snackBarJob =
                            handleSnackBar(text, snackBarHostState, coroutineScope, snackBarJob)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.branding.common.navigationBackground),
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackBarHostState)
        },
        containerColor = containerColor,
        content = { padding ->
            content(padding) { text ->
                snackBarJob = handleSnackBar(text, snackBarHostState, coroutineScope, snackBarJob)
            }
        }
    )
}
