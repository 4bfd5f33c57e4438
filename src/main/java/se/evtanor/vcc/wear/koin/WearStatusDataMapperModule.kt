/*
 * Wires a factory chain where StatusFormatter feeds StatusInfoMapper, which feeds a
 * WearStatusDataMapper exposed only as NotificationStore.
 */
package se.evtanor.vcc.wear.koin

import app.main.core.screens.dashboard.status.mapping.StatusFormatter
import app.main.core.screens.dashboard.status.mapping.StatusInfoMapper
import app.main.core.wear.data.NotificationStore
import app.main.core.wear.data.WearStatusDataMapper
import org.koin.dsl.module

val wearStatusDataMapperModule = module {
    // Factories are not cached, so each get() builds fresh instances.
    factory<StatusFormatter>() {
        StatusFormatter(
            settings = get(),
            unitUtil = get()
        )
    }

    factory<StatusInfoMapper>() {
        StatusInfoMapper(
            unitUtil = get(),
            statusFormatter = get()
        )
    }

    // Bound only under NotificationStore, so asking Koin for WearStatusDataMapper by its own type
    // resolves nothing from this module.
    factory<NotificationStore>() {
        WearStatusDataMapper(
            unitUtil = get(),
            statusInfoMapper = get()
        )
    }
}
