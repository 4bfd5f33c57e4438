/*
 * Fills a Koin scope with the edit-profile definitions: the caller's extras first, then the screen
 * names, the field list, the analytics, the view data and the presenter. The screen names defined
 * here are read back through ContactVolvoViewScopeHelper by the analytics and presenter
 * definitions, so a scope set up without them cannot build those objects.
 */
package com.galrebex.presentation.profile.edit

import com.galrebex.analytics.domain.EventTracker as AnalyticsTracker
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.presentation.ContactVolvoViewScopeHelper
import com.galrebex.presentation.profile.view.FieldAccessor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL
import org.koin.dsl.bind

/**
 * Fills the MVP scope with the fields, analytics, [EditProfileViewData] and [EditProfilePresenter] definitions.
 */
class EditProfileMvpSetup(
    private val extraDefinitions: (ScopeDSL) -> Unit,
    private val screenNameDefinition: (Scope, ParametersHolder) -> String,
    private val firebaseScreenNameDefinition: (Scope, ParametersHolder) -> String,
    private val fieldsDefinition: (Scope, ParametersHolder) -> Array<Pair<FieldAccessor, Int>>
) : (ScopeDSL) -> Unit {
    override fun invoke(definitionContext: ScopeDSL) {
        definitionContext.apply {
            // Caller-supplied definitions are added before the standard ones.
            extraDefinitions.invoke(this)

            with(ContactVolvoViewScopeHelper) {
                defineScreenName(screenNameDefinition)
                defineFirebaseScreenName(firebaseScreenNameDefinition)
            }

            // The field accessor and int pairs are registered as a scoped array, built once per
            // scope instance.
            scoped(definition = fieldsDefinition)

            // The bind also lets the analytics object be resolved as an AnalyticsTracker.
            scoped(definition = EditProfileAnalyticsDefinition) bind AnalyticsTracker::class
            viewData(EditProfileViewDataDefinition)
            // The presenter can also be resolved as a BackPressHandler.
            scoped(definition = EditProfilePresenterDefinition) bind BackPressHandler::class
        }
    }
}
