/*
 * Koin definition that builds EditProfilePresenter. View data, navigation, analytics and the
 * profile provider come from the scope, while the profile and its configuration come from the
 * fragment's arguments. Errors go through an ErrorHandler whose presentation and mapper both
 * report under the scope's screen name.
 */
package com.galrebex.presentation.profile.edit

import android.os.Bundle
import androidx.fragment.app.Fragment
import bs.NetworkUtils
import com.galrebex.account.profile.CfsProfile
import com.galrebex.account.profile.ProfileConfigBundles
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.presentation.ContactVolvoErrorHandler
import com.galrebex.presentation.ContactVolvoErrorMapper
import com.galrebex.presentation.ContactVolvoViewScopeHelper
import com.galrebex.presentation.DialogErrorPresentation
import com.galrebex.presentation.ErrorHandler
import my.ProfileSession
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The parameters holder is not read; every input comes from the scope or the fragment.
 */
object EditProfilePresenterDefinition : (Scope, ParametersHolder) -> EditProfilePresenter {
    /**
     * The fragment must carry a "profile" argument holding a CfsProfile and a "configuration"
     * Bundle: requireArguments throws when there are no arguments, and each cast throws when its
     * key is missing or holds another type. The online test is a lambda, so NetworkUtils.isOnline
     * is checked with the scope's Android context each time the handler runs, not once when it is
     * built.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        EditProfilePresenter(
            viewData = scope.viewData(),
            navigation = scope.get(),
            analytics = scope.get(),
            profile = scope.get<Fragment>().requireArguments().get("profile") as CfsProfile,
            configuration = ProfileConfigBundles.fromBundle(
                scope.get<Fragment>().requireArguments().get("configuration") as Bundle
            ),
            profileProvider = scope.get(),
            profileSession = ProfileSession,
            errorHandler = ErrorHandler(
                errorPresentation = DialogErrorPresentation(
                    activity = scope.get(),
                    activityNavigation = scope.get(),
                    viewErrorHandler = ContactVolvoErrorHandler(
                        screenName = ContactVolvoViewScopeHelper.screenName(scope),
                        tracker = scope.get()
                    )
                ),
                errorMapper = ContactVolvoErrorMapper(
                    screenName = ContactVolvoViewScopeHelper.screenName(scope),
                    tracker = scope.get()
                ),
                onlineTest = { NetworkUtils.isOnline(scope.androidContext()) }
            )
        )
}
