package subscriptions

import app.featureflags.subscriptions.supportsDigitalServices
import app.featureflags.subscriptions.supportsNASubscriptions
import app.subscriptions.SubscriptionApi
import com.galrebex.application.buildinfo.domain.usecases.getBuildVersionUseCase
import com.galrebex.subscriptions.data.OdometerFormatter
import com.galrebex.subscriptions.data.createSubscriptionRepository
import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.utils.format.UnitUtil

public val subscriptionsModule: Module = module {

    single<SubscriptionApi> {
        // cssApplicationModel joins the fixed platform prefix with the running build's version
        // name.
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
    private val unitUtil = UnitUtil()

    /**
     * A null odometer is converted as 0 meters, so this always returns a number instead of
     * failing.
     */
    override fun formatOdometer(odometer: Long?): Int =
        unitUtil.convertMeters(odometer ?: 0).toInt()
}
