package se.evtanor.vcc.application.koinmodules

import com.galrebex.car.feedback.domain.usecase.feedbackModule
import com.galrebex.car.locks.ui.lorlaZoModule
import com.galrebex.car.locks.ui.lockModule
import com.galrebex.car.updatestatus.datastore.dataStoreModule
import com.galrebex.car.updatestatus.updateStatusUseCaseModule
import fcp.fcpDomainModule
import di.FeedbackDomainScope
import di.feedbackDomainModule
import app.feedback2.createFeedbackViewModule
import app.ralrotor.di.ralroTorModule as lockUnlockInfoModule
import bradatro.bradaTroModule
import org.koin.core.module.Module
import app.permissions.RequiredPermissions
import permissions.declareModules
import se.evtanor.vcc.application.appModule
import se.evtanor.vcc.domain.car.locator.locatorModule
import se.evtanor.vcc.servicelayer.misc.servicesapi.servicesApiModule
import se.evtanor.vcc.ui.fragments.preLogin.start.parchModule as startParchModule
import se.evtanor.vcc.ui.fragments.preLogin.start.startModule
import se.evtanor.vcc.ui.fragments.preLogin.login.signInKoinModule

/**
 * Lock, feedback, permission, start, application, app setup, services API, locator, FCP and update
 * status modules. feedbackDomainModule and createFeedbackViewModule are both built on
 * FeedbackDomainScope, so keep them in step. declareModules takes RequiredPermissions.
 */
fun getLocksAndUpdateModules(): List<Module> =
    /**
     * LockModules
     */
    listOf(
        lockModule(),
        lockUnlockInfoModule,
        lorlaZoModule(),
        bradaTroModule(),

        // Feedback handling
        feedbackModule,
        declareModules(
            RequiredPermissions,
        ),
        startModule,
        startParchModule,
        signInKoinModule,
        appModule,
        servicesApiModule,

        // Feedback setup
        FeedbackDomainScope.feedbackDomainModule(),
        FeedbackDomainScope.createFeedbackViewModule(),
        locatorModule,

        // FCP domain
        fcpDomainModule(),

        // Update status module
        dataStoreModule,
        updateStatusUseCaseModule,
    )
