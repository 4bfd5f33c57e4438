package se.evtanor.vcc.ui.fragments.hometab.koin

import androidx.appcompat.app.AppCompatActivity
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.hometab.feedback.FeedbackDataSource
import se.evtanor.vcc.ui.fragments.hometab.feedback.FeedbackDataSourceImpl

internal object BaseActivityMapperDefinition7 : Lambda<FeedbackDataSource>(2),
    Function2<
        Scope,
        org.koin.core.parameter.ParametersHolder,
        FeedbackDataSource,
        > {
    override fun invoke(
        _rootScope: Scope,
        _params: org.koin.core.parameter.ParametersHolder,
    ): FeedbackDataSource {
        // Needs the same AppCompatActivity definition as FeedbackMapperImpl. Resolution throws in any scope that
        // does not provide AppCompatActivity.
        return FeedbackDataSourceImpl(
            baseActivity = _rootScope.get(
                AppCompatActivity::class,
                null,
                null,
            ),
        )
    }
}
