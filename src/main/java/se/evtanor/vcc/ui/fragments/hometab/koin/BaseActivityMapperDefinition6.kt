package se.evtanor.vcc.ui.fragments.hometab.koin

import androidx.appcompat.app.AppCompatActivity
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import feedback.ui.FeedbackNotificationDataMapper
import feedback.ui.NotificationFeedbackMapper

internal object BaseActivityMapperDefinition6 : Lambda<FeedbackNotificationDataMapper>(2),
    Function2<
        Scope,
        org.koin.core.parameter.ParametersHolder,
        FeedbackNotificationDataMapper,
        > {
    override fun invoke(
        _rootScope: Scope,
        _params: org.koin.core.parameter.ParametersHolder,
    ): FeedbackNotificationDataMapper {
        // AppCompatActivity is resolved from the scope, so this mapper can only be built where AppCompatActivity is defined.
        // Invoking it from a scope without one throws.
        return NotificationFeedbackMapper(
            context = _rootScope.get(
                AppCompatActivity::class,
                null,
                null,
            ),
        )
    }
}
