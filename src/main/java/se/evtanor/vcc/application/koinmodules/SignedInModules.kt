package se.evtanor.vcc.application.koinmodules

import appobjects.globalAppModule
import com.galrebex.auth.ui.getFailureViews
import com.galrebex.cytevik.data.cyteVikDataModule
import com.galrebex.rooteddevicedetection.ui.rootedDeviceModule
import com.galrebex.rooteddevicedetection.ui.rootedDeviceWarningModule
import feedbackusecases.getUseCasesModule
import invoice.invoiceModule
import location.locationModule
import org.koin.core.module.Module
import payment.paymentModule
import rootdetection.rootDetectionModule
import rooteddevice.rootedDeviceDomainModule
import se.evtanor.vcc.domain.domainModule
import se.evtanor.vcc.domain.preferencesModule
import se.evtanor.vcc.domain.push.pushDomainModule
import se.evtanor.vcc.serverconfig.serverConfigModule
import se.evtanor.vcc.ui.activities.activityPresentersModule
import se.evtanor.vcc.ui.fragments.hometab.charge.chargeStatusViewModule
import se.evtanor.vcc.ui.fragments.signin.postsignin.postSignInModule
import se.evtanor.vcc.ui.fragments.signin.postsignin.postSignInUiModule
import se.evtanor.vcc.utils.push.pushModule
import se.evtanor.vcc.utils.push.pushReceiverModule
import se.evtanor.vcc.utils.push.pushTokenModule
import subscriptionsui.subscriptionsUiModule
import userservices.consentServicesModule
import userservices.subscriptionsModule

/**
 * Signed-in modules grouped by area: presenters, global objects, preferences, server config,
 * location, domain, subscriptions UI, push, post sign-in and in-app feedback. The root detection
 * domain, device and warning modules sit together, as do the four push modules. getFailureViews()
 * is added after every listed module, so it comes last in load order. Each call builds the list
 * again.
 */
fun getSignedInModules(): List<Module> =
    listOf(
        /**
         * ACTIVITY PRESENTERS
         */
        activityPresentersModule(),

        /**
         * GLOBAL APP OBJECTS
         */
        globalAppModule(),
        chargeStatusViewModule,

        /**
         * PREFERENCES
         */
        preferencesModule(),

        /*
         * SERVER CONFIG
         */
        serverConfigModule(),

        locationModule,

        /**
         * DOMAIN
         */
        domainModule(),
        subscriptionsModule(),
        paymentModule(),
        rootDetectionModule(),
        rootedDeviceDomainModule(),
        rootedDeviceModule(),
        rootedDeviceWarningModule(),
        invoiceModule(),
        consentServicesModule(),

        /**
         * SUBSCRIPTIONSUI
         */
        subscriptionsUiModule(),

        /**
         * PUSH
         */
        pushTokenModule(),
        pushReceiverModule(),
        pushModule(),
        pushDomainModule(),

        /**
         * POST LOGIN
         */
        postSignInModule(),
        postSignInUiModule(),

        /**
         * IN APP FEEDBACK
         */
        cyteVikDataModule(),
        getUseCasesModule(),
    ) + getFailureViews()
