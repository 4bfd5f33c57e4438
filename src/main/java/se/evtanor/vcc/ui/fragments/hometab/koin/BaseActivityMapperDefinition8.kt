/*
 * Koin definition that wraps the scope's AppCompatActivity in an UnsubscribeFeedbackFactory and
 * returns it typed as UnsubscribeFeedbackMapper. Injection parameters are ignored.
 */
package se.evtanor.vcc.ui.fragments.hometab.koin

import androidx.appcompat.app.AppCompatActivity
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import feedback.ui.UnsubscribeFeedbackFactory
import feedback.ui.UnsubscribeFeedbackMapper

internal object BaseActivityMapperDefinition8 : Lambda<UnsubscribeFeedbackMapper>(2),
    Function2<
        Scope,
        org.koin.core.parameter.ParametersHolder,
        UnsubscribeFeedbackMapper,
        > {
    /**
     * The activity is looked up by class with no qualifier, so the factory keeps a reference to
     * whichever AppCompatActivity the invoking scope supplies.
     */
    override fun invoke(
        _rootScope: Scope,
        _params: org.koin.core.parameter.ParametersHolder,
    ): UnsubscribeFeedbackMapper {
        // Like VehicleActionUiMapper, this depends only on AppCompatActivity, so it works only in scopes that
        // provide one.
        return UnsubscribeFeedbackFactory(
            context = _rootScope.get(
                AppCompatActivity::class,
                null,
                null,
            ),
        )
    }
}
