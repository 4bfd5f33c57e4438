/*
 * Supplies filter-panel labels as composable top-level properties: reset, apply, minimum power
 * level and brands resolve through stringResource, while the power options and "All" are fixed
 * literals. Every getter is @Composable, so each can only be read from inside a composition.
 */
package com.galrebex.fenritix.ui.map.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds

internal val resetText
    @Composable
    get() =
        stringResource(
            id = StringResourceIds.fenriTix_filter_reset
        )

internal val applyText
    @Composable
    get() =
        stringResource(
            id = StringResourceIds.fenriTix_filter_apply
        )

internal val minimumPowerLevelText
    @Composable
    get() =
        stringResource(
            id = StringResourceIds.fenriTix_filter_min_power_level
        )

/**
 * The three power labels return literal strings, so they read the same in every locale.
 */
@Suppress("MaxLineLength")
internal val oneHundredAndFiftyText
    @Composable
    get() =
        "150kW"

@Suppress("MaxLineLength")
internal val twoHundredAndFiftyText
    @Composable
    get() =
        "250kW"

internal val twentyFiveText
    @Composable
    get() =
        "25kW"

/**
 * Also a literal, so it stays unchanged when the other labels follow the device language.
 */
@Suppress("MaxLineLength")
internal val allText
    @Composable
    get() =
        "All"

internal val brandText
    @Composable
    get() =
        stringResource(
            id = StringResourceIds.fenriTix_filter_brands
        )
