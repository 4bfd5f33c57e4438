/*
 * Factory that returns UserContactDetailsViewDataMapper as the combined view model type.
 */
package com.galrebex.service.booking.ui.views.usercontactdetails

internal fun UserContactDetailsContract.Companion.createViewDataMapper(supportsComposeNavigation: Boolean): UserContactDetailsContract.UserContactDetailsViewModel =
    UserContactDetailsViewDataMapper(supportsComposeNavigation)
