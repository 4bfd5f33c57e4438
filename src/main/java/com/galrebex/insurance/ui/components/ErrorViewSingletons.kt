package com.galrebex.insurance.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.theme.VolvoTheme

/**
 * Each error view is paired with a Surface wrapper below that reuses it, so content edits happen
 * in one place.
 */
internal val errorViewFillPreview: @Composable () -> Unit =
    {
        GeneralErrorView(
            modifier = Modifier.fillMaxWidth(),
            onClose = {}
        )
    }

internal val errorViewSurfaceFillPreview: @Composable () -> Unit =
    {
        Surface(color = VolvoTheme.colors.surface.primary) { errorViewFillPreview() }
    }

/**
 * The timeout variant takes onTryAgain as well as onClose; the empty lambdas keep it inert.
 */
internal val errorViewFormPreview: @Composable () -> Unit =
    {
        TimeoutErrorView(
            modifier = Modifier.fillMaxWidth(),
            onTryAgain = {},
            onClose = {}
        )
    }

internal val errorViewSurfaceFormPreview: @Composable () -> Unit =
    {
        Surface(color = VolvoTheme.colors.surface.primary) { errorViewFormPreview() }
    }

/**
 * The invalid phone number variant takes onEdit instead of a retry.
 */
internal val errorViewCallbacksPreview: @Composable () -> Unit =
    {
        InvalidPhoneNumberErrorView(
            modifier = Modifier.fillMaxWidth(),
            onEdit = {},
            onClose = {}
        )
    }

internal val errorViewSurfaceCallbacksPreview: @Composable () -> Unit =
    {
        Surface(color = VolvoTheme.colors.surface.primary) { errorViewCallbacksPreview() }
    }
