package enginestart.di

import org.koin.core.module.Module as DiModule
import app.insurance.koin.module
import org.koin.core.qualifier.named
import com.galrebex.car.soldero.data.datasource.SoldeRoDataSource
import com.galrebex.car.soldero.data.di.SoldeRoData
import se.evtanor.vcc.data.soldero.datasource.classic.ClassicSoldeRoMapper
import se.evtanor.vcc.data.soldero.datasource.classic.create as createClassicDataSource
import se.evtanor.vcc.data.soldero.datasource.classic.createClassicStatusMapper
import se.evtanor.vcc.data.soldero.datasource.vocmo.createVocmoDataSource

/**
 * Provides engine remote start related dependencies.
 */
fun soldeRoModule(): DiModule = module {
    // Both data sources bind the same type, so only the qualifier tells them apart. An unqualified
    // lookup of SoldeRoDataSource matches neither.
    factory<SoldeRoDataSource>(named(SoldeRoData.Qualifier.VOCMO_DATASOURCE)) {
        SoldeRoDataSource.createVocmoDataSource(
            vehicleRepository = get(),
            remoteToDataSoldeRoStatusMapper = get(),
            vocmoErsErrorToDomainExceptionMapper = get()
        )
    }

    factory<SoldeRoDataSource>(named(SoldeRoData.Qualifier.CLASSIC_DATASOURCE)) {
        SoldeRoDataSource.createClassicDataSource(
            vehicleRepository = get(),
            mapper = get(),
            settings = get()
        )
    }

    // Registered without a qualifier, so a plain get() for ClassicSoldeRoMapper resolves
    // here.
    factory<ClassicSoldeRoMapper> {
        ClassicSoldeRoMapper.createClassicStatusMapper()
    }
}
