/*
 * Koin definition that builds a NotificationDataSourceImpl from the scope's Android context. It
 * watches a single action string and ignores any injection parameters.
 */
package se.evtanor.vcc.ui.fragments.hometab.koin

import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.hometab.NotificationDataSource
import se.evtanor.vcc.ui.fragments.hometab.NotificationDataSourceImpl

internal object BaseActivityDataSourceDefinition2 : Lambda<NotificationDataSource>(2),
    Function2<
        Scope,
        org.koin.core.parameter.ParametersHolder,
        NotificationDataSource,
        > {
    override fun invoke(
        _rootScope: Scope,
        _params: org.koin.core.parameter.ParametersHolder,
    ): NotificationDataSource {
        // The code is identical to BaseActivityDataSourceDefinition1 except for this one action
        // entry, so the two instances differ only in the action they watch.
        return NotificationDataSourceImpl(
            // Android context provided by Koin
            context = _rootScope.androidContext(),
            actions = listOf(
                "CAR_IMAGES",
            ),
        )
    }
}
