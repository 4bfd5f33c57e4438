/*
 * Binds one shared SubscriptionApi in Koin, built from injected data sources and use cases, two
 * feature-flag checks, a local odometer formatter and a GraphQL client name carrying the app's
 * version name. Being a single, the flags and the version name are read once, when the instance is
 * first created.
 */
package subscriptions

import app.featureflags.subscriptions.supportsDigitalServices
import app.featureflags.subscriptions.supportsNASubscriptions
import app.subscriptions.SubscriptionApi
import com.galrebex.application.buildinfo.domain.usecases.getBuildVersionUseCase
import com.galrebex.subscriptions.data.OdometerFormatter
import com.galrebex.subscriptions.data.createSubscriptionRepository
import org.koin.core.module.Module
import org.koin.dsl.module

public val subscriptionsModule: Module = module {

    single<SubscriptionApi> {
        SubscriptionApi.createSubscriptionRepository(
            subscriptionDataSource = get(),
            naSubscriptionsDataSource = get(),
            vocSubscriptionRepository = get(),
            carInformationUseCase = get(),
            supportsDigitalServices = supportsDigitalServices(),
            supportsNASubscriptions = supportsNASubscriptions(),
            unitFormatter = OdometerConverter(),
            graphqlClientName = "vca-android/${getBuildVersionUseCase().invoke().versionName}",
        )
    }
}

private class OdometerConverter : OdometerFormatter {
    /**
     * The odometer comes already in the device's distance unit (GetOdometerStatusUseCase); a null
     * odometer is sent as 0, so this always returns a number instead of failing.
     */
    override fun formatOdometer(odometer: Long?): Int = (odometer ?: 0).toInt()
}
