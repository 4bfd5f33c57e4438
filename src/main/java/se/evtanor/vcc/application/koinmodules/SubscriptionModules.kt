package se.evtanor.vcc.application.koinmodules

import assets.getAssetsModule
import dranovo.dranoVoModule
import com.galrebex.subscriptions.ui.detail.subscriptionDetailFragmentModule
import com.galrebex.subscriptions.ui.detail.subscriptionDetailModule
import com.galrebex.user.data.userDataModule
import org.koin.core.module.Module
import se.evtanor.vcc.domain.charginglocations.chargingLocationsModule
import se.evtanor.vcc.domain.tspchargetimer.usecase.deleteTspDranoVoModule
import se.evtanor.vcc.domain.tspchargetimer.usecase.deleteTspRecentLocationModule
import se.evtanor.vcc.domain.tspchargetimer.usecase.getNewLocationsUseCaseModule
import se.evtanor.vcc.domain.tspchargetimer.usecase.getTspStatusUseCaseModule
import se.evtanor.vcc.domain.tspchargetimer.usecase.resetTspDranoVoModule
import se.evtanor.vcc.domain.tspchargetimer.usecase.startTspChargingNowUseCaseModule
import se.evtanor.vcc.domain.tspchargetimer.usecase.tspEvteRelUseCaseModule
import se.evtanor.vcc.domain.tspchargetimer.usecase.tspDranoVoUseCaseModule
import se.evtanor.vcc.domain.tspchargetimer.usecase.tspLocationSourceModule
import se.evtanor.vcc.ui.fragments.postlogin.home.nonconnected.nonConnectedHomeModule
import servicehistory.createPresentationModule
import servicehistory.serviceHistoryDataModule
import servicehistory.serviceHistoryDomainModule
import servicehistory.serviceHistoryModule
import subscriptionsdata.subscriptionsDataModule
import app.usermodule.UserDomain
import userdomain.declareUserModule
import userfeature.userFeatureModule
import vin.getVinModule

/**
 * User modules come first. declareUserModule and userDataModule both receive the same UserDomain,
 * so change these two arguments together. Next come service history (presentation, main, data and
 * domain), then subscription details with assets, subscription data and the non-connected home
 * module. Charge timer and charging locations close the list, followed by the TSP charge timer
 * use-case modules. A new list is built on every call.
 */
fun getSubscriptionModules(): List<Module> =
    /**
     * USER
     */
    listOf(
        declareUserModule(
            UserDomain,
        ),
        userDataModule(
            UserDomain,
        ),
        getVinModule(),
        userFeatureModule(),
        createPresentationModule(),

        /**
         * SERVICEHISTORY
         */
        serviceHistoryModule(),
        serviceHistoryDataModule(),
        serviceHistoryDomainModule(),

        /* Subscription Details */
        subscriptionDetailFragmentModule(),
        subscriptionDetailModule(),
        getAssetsModule(),
        subscriptionsDataModule(),
        nonConnectedHomeModule(),

        /**
         * CHARGE TIMER
         */
        dranoVoModule(),
        chargingLocationsModule(),

        /* Modules for CT Actions */
        getNewLocationsUseCaseModule(),
        getTspStatusUseCaseModule(),
        deleteTspDranoVoModule(),
        startTspChargingNowUseCaseModule(),
        resetTspDranoVoModule(),
        tspLocationSourceModule(),
        deleteTspRecentLocationModule(),
        tspDranoVoUseCaseModule(),
        tspEvteRelUseCaseModule(),
    )
