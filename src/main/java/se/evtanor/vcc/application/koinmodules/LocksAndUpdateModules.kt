package se.evtanor.vcc.application.koinmodules

import appsetup.appSetupModule
import com.galrebex.car.feedback.domain.usecase.feedbackModule
import com.galrebex.car.locks.ui.lorlaZoModule
import com.galrebex.car.locks.ui.lockModule
import com.galrebex.car.updatestatus.datastore.dataStoreModule
import com.galrebex.car.updatestatus.updateStatusUseCaseModule
import fcp.fcpDomainModule
import di.FeedbackDomainScope
import feedback.createFeedbackDomainModule
import feedbackview.createFeedbackViewModule
import lockinfo.lockUnlockInfoModule
import org.koin.core.module.Module
import app.permissions.RequiredPermissions
import permissions.declareModules
import se.evtanor.vcc.application.applicationModule
import se.evtanor.vcc.domain.car.locator.locatorModule
import se.evtanor.vcc.servicelayer.misc.servicesapi.servicesApiModule
import se.evtanor.vcc.ui.fragments.preLogin.start.startModule

/**
 * Lock, feedback, permission, start, application, app setup, services API, locator, FCP and update
 * status modules. createFeedbackDomainModule and createFeedbackViewModule both take
 * FeedbackDomainScope, so keep them in step. declareModules takes RequiredPermissions.
 */
fun getLocksAndUpdateModules(): List<Module> =
    /**
     * LockModules
     */
    listOf(
        lockModule(),
        lockUnlockInfoModule(),
        lorlaZoModule(),

        // Feedback handling
        feedbackModule,
        declareModules(
            RequiredPermissions,
        ),
        startModule(),
        applicationModule(),
        appSetupModule(),
        servicesApiModule(),

        // Feedback setup
        createFeedbackDomainModule(
            FeedbackDomainScope,
        ),
        createFeedbackViewModule(
            FeedbackDomainScope,
        ),
        locatorModule,

        // FCP domain
        fcpDomainModule(),

        // Update status module
        dataStoreModule,
        updateStatusUseCaseModule(),
    )
