/*
 * Composable getters that each look up one localized disclaimer string: the title, the load-error
 * tip, the reload label and two different agree labels. They call stringResource, so they can only
 * be read during composition.
 */
package com.galrebex.fenritix.ui.disclaimer

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds

val disclaimerTitleText: String
    @Composable get() = stringResource(StringResourceIds.fenriTix_disclaimer_title)

val loadErrorText: String
    @Composable get() = stringResource(StringResourceIds.fenriTix_disclaimer_load_error_tips)

val reloadText: String
    @Composable get() = stringResource(StringResourceIds.fenriTix_disclaimer_reload)

val gotItAndAgreeText: String
    @Composable get() = stringResource(StringResourceIds.fenriTix_disclaimer_agree)

val gotItText: String
    @Composable get() = stringResource(StringResourceIds.fenriTix_disclaimer_btntext_agree)
