/*
 * Koin definition that builds EditProfileAnalytics, taking both screen names through
 * ContactVolvoViewScopeHelper and the tracker from the scope.
 */
package com.galrebex.presentation.profile.edit

import com.galrebex.presentation.ContactVolvoViewScopeHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EditProfileAnalyticsDefinition :
    (Scope, ParametersHolder) -> EditProfileAnalytics {
    /**
     * The parameters holder is ignored, so every input comes from the scope.
     */
    override fun invoke(scope: Scope, @Suppress("UNUSED_PARAMETER") holder: ParametersHolder) =
        EditProfileAnalytics(
            screenName = ContactVolvoViewScopeHelper.screenName(scope),
            tracker = scope.get(),
            firebaseScreenName = ContactVolvoViewScopeHelper.firebaseScreenName(scope)
        )
}
