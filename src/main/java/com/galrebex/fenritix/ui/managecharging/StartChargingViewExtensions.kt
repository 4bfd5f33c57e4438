/*
 * Exposes two localized strings as composable properties. Each read calls stringResource, so they
 * can only be read inside composition.
 */
package com.galrebex.fenritix.ui.managecharging

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds

internal val agreeText: String
    @Composable get() = stringResource(StringResourceIds.fenriTix_popup_btntext_agree)

internal val goToSupplierAlertText: String
    @Composable get() = stringResource(StringResourceIds.fenriTix_session_supplier_app_tips)
