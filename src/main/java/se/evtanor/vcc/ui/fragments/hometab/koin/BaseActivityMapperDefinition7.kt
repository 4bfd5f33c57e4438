package se.evtanor.vcc.ui.fragments.hometab.koin

import androidx.appcompat.app.d_2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.hometab.feedback.FeedbackDataSource
import se.evtanor.vcc.ui.fragments.hometab.feedback.FeedbackDataSourceImpl

internal object BaseActivityMapperDefinition7 : Lambda<FeedbackDataSource>(2),
    Function2<
        Scope,
        zd0.a_2,
        FeedbackDataSource,
        > {
    override fun invoke(
        _rootScope: Scope,
        _params: zd0.a_2,
    ): FeedbackDataSource {
        // Needs the same d_2 definition as FeedbackMapperImpl. Resolution throws in any scope that
        // does not provide d_2.
        return FeedbackDataSourceImpl(
            baseActivity = _rootScope.get(
                d_2::class,
                null,
                null,
            ),
        )
    }
}
