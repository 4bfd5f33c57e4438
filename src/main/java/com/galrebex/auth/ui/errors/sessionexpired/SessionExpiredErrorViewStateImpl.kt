/*
 * Empty view-state implementation; it carries no data for this screen.
 */
package com.galrebex.auth.ui.errors.sessionexpired

internal class SessionExpiredErrorViewStateImpl :
    SessionExpiredErrorContract.SessionExpiredErrorViewState
