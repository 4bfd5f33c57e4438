/*
 * Defines a screen-state key with a single company details destination.
 */
package com.galrebex.payment.ui.common

import app.flow.state.ScreenState

sealed interface CompanyDetailsKey : ScreenState {
    data object CompanyDetails : CompanyDetailsKey
}
