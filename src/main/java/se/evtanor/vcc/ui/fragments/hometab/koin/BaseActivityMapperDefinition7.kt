/*
 * Koin definition that wraps the scope's AppCompatActivity in a VehicleActionUiMapper and returns
 * it typed as ActionFeedbackMapper. Injection parameters are ignored.
 */
package se.evtanor.vcc.ui.fragments.hometab.koin

import androidx.appcompat.app.AppCompatActivity
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import feedback.ui.ActionFeedbackMapper
import feedback.ui.VehicleActionUiMapper

internal object BaseActivityMapperDefinition7 : Lambda<ActionFeedbackMapper>(2),
    Function2<
        Scope,
        org.koin.core.parameter.ParametersHolder,
        ActionFeedbackMapper,
        > {
    /**
     * The activity is looked up by class with no qualifier, so the mapper holds whichever
     * AppCompatActivity the invoking scope provides at that moment.
     */
    override fun invoke(
        _rootScope: Scope,
        _params: org.koin.core.parameter.ParametersHolder,
    ): ActionFeedbackMapper {
        // Needs the same AppCompatActivity definition as NotificationFeedbackMapper. Resolution throws in any scope that
        // does not provide AppCompatActivity.
        return VehicleActionUiMapper(
            context = _rootScope.get(
                AppCompatActivity::class,
                null,
                null,
            ),
        )
    }
}
