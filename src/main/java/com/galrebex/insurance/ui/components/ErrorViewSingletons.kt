/*
 * Holds composable lambdas that render three error views, each filling the available width and
 * given only empty callbacks. GeneralErrorView takes just a back action, TimeoutErrorView adds a
 * refresh action and InvalidPhoneNumberErrorView adds a contact action. Each plain lambda has a
 * Surface twin that calls it over the theme's primary surface color.
 */
package com.galrebex.insurance.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.theme.VolvoTheme

/**
 * fillMaxWidth stretches the view across whatever width its parent offers.
 */
internal val errorViewFillPreview: @Composable () -> Unit =
    {
        GeneralErrorView(
            modifier = Modifier.fillMaxWidth(),
            onBackClicked = {}
        )
    }

/**
 * Calls the bare lambda, so both variants always share the same arguments.
 */
internal val errorViewSurfaceFillPreview: @Composable () -> Unit =
    {
        Surface(color = VolvoTheme.colors.surface.primary) { errorViewFillPreview() }
    }

/**
 * The timeout variant takes onRefreshClicked as well as onBackClicked; the empty lambdas keep it
 * inert.
 */
internal val errorViewFormPreview: @Composable () -> Unit =
    {
        TimeoutErrorView(
            modifier = Modifier.fillMaxWidth(),
            onRefreshClicked = {},
            onBackClicked = {}
        )
    }

internal val errorViewSurfaceFormPreview: @Composable () -> Unit =
    {
        Surface(color = VolvoTheme.colors.surface.primary) { errorViewFormPreview() }
    }

/**
 * The invalid phone number variant takes onContactUsClicked instead of a retry.
 */
internal val errorViewCallbacksPreview: @Composable () -> Unit =
    {
        InvalidPhoneNumberErrorView(
            modifier = Modifier.fillMaxWidth(),
            onContactUsClicked = {},
            onBackClicked = {}
        )
    }

internal val errorViewSurfaceCallbacksPreview: @Composable () -> Unit =
    {
        Surface(color = VolvoTheme.colors.surface.primary) { errorViewCallbacksPreview() }
    }
