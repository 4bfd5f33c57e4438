/*
 * Declares a Koin module of three singletons that build the subscription status, subscription and
 * subscriptions-data repositories through their factories, resolving data sources and use cases
 * from the container. With createdAtStart = false, each one is built only when first requested.
 * The subscription repository also receives a formatter for odometer readings.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions

import com.galrebex.vocmosdk.business.carinformation.CarInformationRepository
import com.galrebex.featureflags.features.subscriptions.supportsNASubscriptions
import com.galrebex.subscriptions.data.OdometerFormatter
import com.galrebex.subscriptions.data.SubscriptionRepositoryFactory
import com.galrebex.subscriptions.data.SubscriptionStatusRepositoryFactory
import com.galrebex.subscriptions.data.SubscriptionsDataRepositoryFactory
import com.galrebex.subscriptions.domain.usecase.FetchPrivacyPolicyUseCase
import l10.ContractDataSource
import l10.SubscriptionStatusDataSource
import l10.SubscriptionsDataSource
import org.koin.dsl.module
import app.subscriptions.SubscriptionRepository
import r10.SubscriptionStatusRepository
import r10.SubscriptionsDataRepository
import se.evtanor.vcc.utils.UnitUtil

val subscriptionsRepositoryModule = module(
    createdAtStart = false
) {

    single {
        SubscriptionStatusRepositoryFactory.create(
            SubscriptionStatusRepository,
            get<SubscriptionStatusDataSource>()
        )
    }

    single {
        SubscriptionRepositoryFactory.create(
            SubscriptionRepository,
            get<SubscriptionStatusDataSource>(),
            get<ContractDataSource>(),
            get<SubscriptionsDataRepository>(),
            get<CarInformationRepository>(),
            supportNASubs = supportsNASubscriptions(),
            get<FetchPrivacyPolicyUseCase>(),
            object : OdometerFormatter {
                // Created once per formatter, so one UnitUtil serves every conversion this
                // repository makes.
                private val unitUtil = UnitUtil()
                override fun convertOdometer(odometer: Long?): Int {
                    // A null reading counts as 0 meters, and the converted value is cut to an Int
                    // by toInt().
                    return unitUtil.convertMetersForUnit(odometer ?: 0).toInt()
                }
            }
        )
    }

    single {
        SubscriptionsDataRepositoryFactory.create(
            SubscriptionsDataRepository,
            get<SubscriptionsDataSource>()
        )
    }
}
