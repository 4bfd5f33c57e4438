package se.evtanor.vcc.application.koinmodules

import app.assets2.assetsModule
import com.galrebex.subscriptions.ui.detail.declareSubscriptionDetailsFragmentDiModule as subscriptionDetailFragmentModule
import com.galrebex.subscriptions.ui.detail.declareSubscriptionDetailsDiModule as subscriptionDetailModule
import com.galrebex.user.data.createUserDataModule
import org.koin.core.module.Module
import se.evtanor.vcc.domain.charginglocations.chargingLocationsModule
import se.evtanor.vcc.domain.tspchargetimer.usecase.deleteTspDranoVoModule
import se.evtanor.vcc.domain.tspchargetimer.usecase.deleteTspRecentLocationModule
import se.evtanor.vcc.domain.tspchargetimer.usecase.getNewLocationsUseCaseModule
import se.evtanor.vcc.domain.tspchargetimer.usecase.getTspStatusUseCaseModule
import se.evtanor.vcc.domain.tspchargetimer.usecase.resetTspDranoVoModule
import se.evtanor.vcc.domain.tspchargetimer.usecase.startTspChargingNowUseCaseModule
import se.evtanor.vcc.domain.tspchargetimer.usecase.clearTspDranoVoModule as tspEvteRelUseCaseModule
import se.evtanor.vcc.domain.tspchargetimer.usecase.saveTspDranoVoModule as tspDranoVoUseCaseModule
import se.evtanor.vcc.domain.tspchargetimer.usecase.tspLocationSourceModule
import se.evtanor.vcc.ui.fragments.postlogin.home.nonconnected.module as nonConnectedHomeModule
import app.servicehistory.createModule as createPresentationModule
import app.servicehistory.dataModule as serviceHistoryDataModule
import app.servicehistory.domainModule as serviceHistoryDomainModule
import app.servicehistory.MODULE as serviceHistoryModule
import subscriptionsdata.subscriptionsDataModule
import app.usermodule.UserDomain
import app.usermodule.createUserModule
import userfeature.userFeatureModule
import app.vin.vinModule

/**
 * User modules come first. createUserModule and createUserDataModule are both built on the same
 * UserDomain, so change these two receivers together. Next come service history (presentation,
 * main, data and domain), then subscription details with assets, subscription data and the non-connected home
 * module. Charge timer and charging locations close the list, followed by the TSP charge timer
 * use-case modules. A new list is built on every call.
 */
fun getSubscriptionModules(): List<Module> =
    /**
     * USER
     */
    listOf(
        UserDomain.createUserModule(),
        UserDomain.createUserDataModule(),
        vinModule,
        userFeatureModule(),
        createPresentationModule(),

        /**
         * SERVICEHISTORY
         */
        serviceHistoryModule,
        serviceHistoryDataModule,
        serviceHistoryDomainModule,

        /* Subscription Details */
        subscriptionDetailFragmentModule(),
        subscriptionDetailModule(),
        assetsModule,
        subscriptionsDataModule(),
        nonConnectedHomeModule,

        /**
         * CHARGE TIMER
         */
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
