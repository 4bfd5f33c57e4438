package com.galrebex.car.software.ui.ota.updatedescription

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import messaging.analytics
import messaging.navigation
import messaging.orchestrator
import messaging.resolvePresentable
import messaging.screenName
import messaging.viewDataMapper
import messaging.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

internal fun createModule(): Module = module {
    viewScope<OtaUpdateDescriptionView> {

        screenName {
            ""
        }

        navigation { OtaUpdateDescriptionNavigation(get()) }

        analytics { OtaUpdateDescriptionAnalytics(screenName, get()) }

        viewDataMapper {
            OtaUpdateDescriptionContract.create()
        }

        orchestrator {
            OtaUpdateDescriptionOrchestrator.create(
                OtaUpdateDescriptionView.getVin(get<Fragment>().requireArguments()),
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                getOtaSwInfoStateFlow = get(),
                viewCoroutineScope = get(),
            )
        } bind Orchestrator::class
    }
}
