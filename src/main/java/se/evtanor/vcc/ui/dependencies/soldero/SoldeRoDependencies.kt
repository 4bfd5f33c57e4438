/*
 * Registers the legacy remote start data sources in Koin and tells the two apart by named
 * qualifiers. Also supplies the classic client that the classic source pulls in.
 */
package se.evtanor.vcc.ui.dependencies.soldero

import com.galrebex.car.soldero.data.datasource.SoldeRoDataSource
import com.galrebex.car.soldero.data.di.SoldeRoData
import org.koin.core.qualifier.named
import org.koin.dsl.module
import se.evtanor.vcc.data.soldero.datasource.classic.ClassicRemoteStartClient
import se.evtanor.vcc.data.soldero.datasource.classic.create
import se.evtanor.vcc.data.soldero.datasource.classic.createClassic
import se.evtanor.vcc.data.soldero.datasource.vocmo.createVocmo

fun soldeRoLegacyDependencies() = module {
    // Neither data source is registered without a qualifier, so callers must ask with the matching
    // name. Each lookup builds a new instance.
    factory(named(SoldeRoData.Qualifier.VOCMO_DATASOURCE)) {
        SoldeRoDataSource.createVocmo(
            vehicleRepository = get(),
            appointmentSummaryNavigation = get(),
            soldeRoGateway = get(),
        )
    }

    factory(named(SoldeRoData.Qualifier.CLASSIC_DATASOURCE)) {
        SoldeRoDataSource.createClassic(
            vehicleRepository = get(),
            classicRemoteStartClient = get(),
            settings = get(),
        )
    }

    // Each get() of the client, including the classic data source's, receives a new instance.
    factory {
        ClassicRemoteStartClient.create()
    }
}
