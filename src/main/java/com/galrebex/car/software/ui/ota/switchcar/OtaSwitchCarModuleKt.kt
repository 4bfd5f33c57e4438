package com.galrebex.car.software.ui.ota.switchcar

import com.galrebex.car.information.domain.getCarInformationUseCase
import com.galrebex.navigation.destinations.car.software.OtaSwitchCarDestination
import messaging.analytics
import messaging.getAnalyticsScreenName
import messaging.navigation
import messaging.orchestrator
import messaging.parchScope
import messaging.screenName
import messaging.viewDataMapper
import navigation2.supportsComposeNavigation
import org.koin.dsl.module

fun otaSwitchCarModule() = module {
    parchScope<OtaSwitchCarDestination> {
        screenName { "" }

        navigation { OtaSwitchCarNavigation(get(), get(), supportsComposeNavigation(), get()) }

        analytics { OtaSwitchCarAnalytics(getAnalyticsScreenName(), get()) }

        viewDataMapper { AddPromotionSheetContract.createViewDataMapper() }

        orchestrator {
            // Arguments are positional and must follow create's parameter order. The VIN comes
            // from the destination and the car-information use case is built here. The rest are
            // resolved by type.
            OtaSwitchCarView.create(
                get<OtaSwitchCarDestination>().vin,
                get(),
                get(),
                get(),
                get(),
                getCarInformationUseCase(),
                get(),
                get(),
                get(),
            )
        }
    }
}
