package se.evtanor.vcc.ui.fragments.hometab.koin

import androidx.appcompat.app.AppCompatActivity
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.hometab.feedback.FeedbackInfo
import se.evtanor.vcc.ui.fragments.hometab.feedback.FeedbackInfoImpl

internal object BaseActivityMapperDefinition8 : Lambda<FeedbackInfo>(2),
    Function2<
        Scope,
        org.koin.core.parameter.ParametersHolder,
        FeedbackInfo,
        > {
    override fun invoke(
        _rootScope: Scope,
        _params: org.koin.core.parameter.ParametersHolder,
    ): FeedbackInfo {
        // Like FeedbackDataSourceImpl, this depends only on AppCompatActivity, so it works only in scopes that
        // provide one.
        return FeedbackInfoImpl(
            baseActivity = _rootScope.get(
                AppCompatActivity::class,
                null,
                null,
            ),
        )
    }
}
