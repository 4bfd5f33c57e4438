/*
 * Koin definition function that Koin calls with the resolving scope and the injection parameters
 * to build a NotificationDataSource. It returns a new NotificationDataSourceImpl bound to the
 * Android context from that scope.
 */
package se.evtanor.vcc.ui.fragments.hometab.koin

import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.hometab.NotificationDataSource
import se.evtanor.vcc.ui.fragments.hometab.NotificationDataSourceImpl

internal object BaseActivityDataSourceDefinition1 : Lambda<NotificationDataSource>(2),
    Function2<
        Scope,
        org.koin.core.parameter.ParametersHolder,
        NotificationDataSource,
        > {
    override fun invoke(
        _rootScope: Scope,
        _params: org.koin.core.parameter.ParametersHolder,
    ): NotificationDataSource {
        // The parameters holder is never read, so values passed at injection time do not change
        // the result. The action list has exactly one entry.
        return NotificationDataSourceImpl(
            // Android context provided by Koin
            context = _rootScope.androidContext(),
            actions = listOf(
                "LOCAL_PUSH_NOTIFICATION_UPDATED",
            ),
        )
    }
}
