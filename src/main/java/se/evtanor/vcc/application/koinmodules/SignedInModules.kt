package se.evtanor.vcc.application.koinmodules

import com.galrebex.root.tabs.global.bottomtabs.globalBottomTabModule as globalAppModule
import com.galrebex.auth.ui.failureViews
import com.galrebex.cytevik.data.cyteVikDataModule
import com.galrebex.rooteddevicedetection.ui.rootedDeviceModule
import com.galrebex.rooteddevicedetection.ui.rootedDeviceWarningModule
import app.cytevik.koin.useCasesModule
import app.modules2.modules as pushHandlingModules
import app.accountlinking.di.accountLinkingModule
import app.invoices.getInvoiceModule as invoiceModule
import location.locationModule
import org.koin.core.module.Module
import payment.di3.paymentModule
import app.rootdetection.rootDetectionModule
import rooteddevice.module.module as rootedDeviceDomainModule
import se.evtanor.vcc.domain.useCaseModule
import se.evtanor.vcc.domain.settingsKoinModule
import se.evtanor.vcc.domain.push.getPushModule as pushDomainModule
import se.evtanor.vcc.serverconfig.MODULE as serverConfigKoinModule
import se.evtanor.vcc.ui.activities.activityPresentersModule
import se.evtanor.vcc.ui.fragments.signin.postsignin.createModule as postSignInModule
import se.evtanor.vcc.ui.fragments.signin.postsignin.module as postSignInUiModule
import se.evtanor.vcc.utils.push.pushModule
import se.evtanor.vcc.utils.push.pushReceiverModule
import se.evtanor.vcc.utils.push.pushTokenModule
import se.evtanor.vcc.utils.push.unregisterPushModule
import se.evtanor.vcc.utils.utilsModule
import subscriptionsui.subscriptionsUiModule
import app.subscriptions.di.module as consentServicesModule
import app.subscriptions.di.subscriptionsModule
import se.evtanor.vcc.ui.fragments.postlogin.feedback.feedbackModule as postLoginFeedbackModule

/**
 * Signed-in modules grouped by area: presenters, global objects, preferences, server config,
 * location, domain, subscriptions UI, push, post sign-in and in-app feedback. The root detection
 * domain, device and warning modules sit together, as do the push modules; the push message
 * handling list (its handlers, intent factories and vehicle-event helper) follows them.
 * getFailureViews() is added after every listed module, then the payment data list (app.di8). Each call builds the list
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
        globalAppModule,
        utilsModule,

        /**
         * PREFERENCES
         */
        settingsKoinModule,

        /*
         * SERVER CONFIG
         */
        serverConfigKoinModule,

        locationModule,

        /**
         * DOMAIN
         */
        useCaseModule,
        subscriptionsModule,
        paymentModule,
        rootDetectionModule,
        rootedDeviceDomainModule,
        rootedDeviceModule(),
        rootedDeviceWarningModule(),
        // The security lifecycle observer that the profile screen injects.
        security.securityModule,
        invoiceModule(),
        consentServicesModule,

        /**
         * SUBSCRIPTIONSUI
         */
        subscriptionsUiModule(),

        /**
         * PUSH
         */
        pushTokenModule(),
        pushReceiverModule(),
        // The iterable push handler (FcmMessageListener) the receiver hands "itbl" messages to, and the account-linking push handler.
        accountLinkingModule,
        pushModule(),
        pushDomainModule(),
        // The push unregistration that the sign-out use case (domain/auth authModule) resolves.
        unregisterPushModule,

        /**
         * POST LOGIN
         */
        postSignInModule(),
        postSignInUiModule(),
        // The debug tools' feedback form (FeedbackFragment's view model and its privacy-notice use cases).
        postLoginFeedbackModule,

        /**
         * IN APP FEEDBACK
         */
        cyteVikDataModule,
        useCasesModule,
        // The unsubscribe banner's registry and use cases, which the home tab's feedback resolves.
        com.galrebex.cytevik.data.cyteVikConsentDataModule,
        app.cytevik.koin.consentModule,
        // The feedback privacy-policy screen (the /unsubscribe/update link's CyteVikDestination).
        com.galrebex.cytevik.ui.privacyPolicyModule(),

        /**
         * IN-APP ENGAGEMENT
         */
        // The content subscriptions and the attribute hand-over that the session's analytics listener gets.
        se.evtanor.vcc.plugins.inappengagement.core.subscription.contentSubscriptionsModule,
        se.evtanor.vcc.plugins.inappengagement.leanplum.userattributes.attributionModule,
    ) + pushHandlingModules + failureViews +
        // The payment data sources, repositories and mappers that paymentModule's use cases resolve.
        app.di8.PaymentModules.modules
