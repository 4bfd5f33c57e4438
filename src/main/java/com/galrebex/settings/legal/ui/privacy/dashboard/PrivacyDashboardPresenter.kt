/*
 * Creates the default presenter that holds the dashboard's four flags.
 */
package com.galrebex.settings.legal.ui.privacy.dashboard

internal fun PrivacyDashboardContract.Companion.createPresenter(): PrivacyDashboardContract.PrivacyDashboardPresenter =
    PrivacyDashboardPresenterImpl()
