/*
 * Companion factory returning a new, data-less SessionExpiredErrorViewStateImpl on every call.
 */
package com.galrebex.auth.ui.errors.sessionexpired

@Suppress("FunctionName")
internal fun SessionExpiredErrorContract.Companion.createViewState():
        SessionExpiredErrorContract.SessionExpiredErrorViewState = SessionExpiredErrorViewStateImpl()
