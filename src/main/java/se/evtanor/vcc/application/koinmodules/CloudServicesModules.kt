package se.evtanor.vcc.application.koinmodules

import android.content.Context
import com.galrebex.car.cloud.chronos.chronosServiceModule
import com.galrebex.car.cloud.digitalkey.digitalKeyServiceModule
import com.galrebex.car.cloud.dtlinternet.getDtlInternetModule
import com.galrebex.car.cloud.insurance.insuranceConsentsServiceModule
import com.galrebex.car.cloud.invocation.invocationServiceModule
import com.galrebex.car.cloud.module.sendToCarUseCaseModule
import com.galrebex.car.cloud.quavinor.quaviNorServiceModule
import com.galrebex.car.cloud.services.privacySettingsModule
import com.galrebex.car.cloud.services.statisticsModule
import com.galrebex.car.cloud.software.carSoftwareServiceModule
import com.galrebex.car.cloud.status.statusServiceModule
import com.galrebex.car.cloud.usermanagement.carPreferencesServiceModule
import com.galrebex.car.cloud.usermanagement.userManagementServiceModule
import com.galrebex.car.cloud.weather.weatherServiceModule
import com.galrebex.car.cloud.webprivacy.webPrivacyServiceModule
import org.koin.core.module.Module

/**
 * The connected-car cloud: the cloud configuration repository and the gRPC service modules, one
 * per service, each keyed by its stub type.
 */
object CloudServicesModules {
    /**
     * The modules read the context through androidContext(), from the Koin application the
     * context started.
     */
    fun createCloudModules(context: Context): List<Module> = listOf(
        com.galrebex.car.network.cnepmob.module,
        statusServiceModule,
        chronosServiceModule,
        invocationServiceModule,
        sendToCarUseCaseModule,
        weatherServiceModule,
        getDtlInternetModule(),
        digitalKeyServiceModule,
        insuranceConsentsServiceModule,
        quaviNorServiceModule,
        webPrivacyServiceModule,
        userManagementServiceModule,
        carPreferencesServiceModule,
        // The car preference (nickname) use cases over carPreferencesServiceModule's stub.
        com.galrebex.module.carPreferencesUseCaseModule,
        carSoftwareServiceModule,
        privacySettingsModule,
        statisticsModule,
    )
}
