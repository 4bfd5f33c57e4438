package se.evtanor.vcc.ui.fragments.hometab.koin

import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.hometab.NotificationRepositoryImpl
import org.koin.core.parameter.ParametersHolder

/**
 * The data source resolves through notificationSourceQualifier, not the notificationQualifier that
 * the home repository uses.
 */
internal val BaseActivityRepositoryDefinition8 = { scope: Scope, _: ParametersHolder ->
    NotificationRepositoryImpl(
        notificationDataSource = scope.get(notificationSourceQualifier()),
        session = scope.get(),
        vehicleRepository = scope.get(),
        context = scope.get()
    )
}
