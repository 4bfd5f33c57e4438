package se.evtanor.vcc.ui.fragments.hometab.koin

import androidx.appcompat.app.d_2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.hometab.feedback.FeedbackInfo
import se.evtanor.vcc.ui.fragments.hometab.feedback.FeedbackInfoImpl

internal object BaseActivityMapperDefinition8 : Lambda<FeedbackInfo>(2),
    Function2<
        Scope,
        zd0.a_2,
        FeedbackInfo,
        > {
    override fun invoke(
        _rootScope: Scope,
        _params: zd0.a_2,
    ): FeedbackInfo {
        // Like FeedbackDataSourceImpl, this depends only on d_2, so it works only in scopes that
        // provide one.
        return FeedbackInfoImpl(
            baseActivity = _rootScope.get(
                d_2::class,
                null,
                null,
            ),
        )
    }
}
