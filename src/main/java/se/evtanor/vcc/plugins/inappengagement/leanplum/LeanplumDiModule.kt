/*
 * Wires the Leanplum-based in-app engagement plugin into Koin. Named qualifiers tell apart the
 * nine Template bindings, which share one type. Each template is built from injected navigators,
 * publishers and use cases, and the TemplateList collects all nine for the channel registrar.
 * Further modules give one InboxDataSource over Leanplum's inbox, the engagement channel with its
 * registrar, market configuration and push tracking. getActionHandlerById picks a handler per
 * message id, and every module is joined into `modules`.
 */
package se.evtanor.vcc.plugins.inappengagement.leanplum

import actions.ActionHandler
import actiontemplates.ActionNavigationTemplate
import actiontemplates.ActionOpenTemplate
import actiontemplates.ActionTemplate
import android.content.Context
import com.leanplum.Leanplum
import com.galrebex.cytevik.domain.usecase.SetCustomParameterUseCase
import com.galrebex.cytevik.domain.usecase.ShowFormUseCase
import dismisstemplate.DismissTemplate
import engagementchannel.EngagementChannelImpl
import engagementchannel.EngagementChannelRegistrar
import inboxdata.InboxDataSource
import navigatetemplate.NavigateTemplate
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import pushtracking.PushNotificationTracker
import pushtracking.create
import routertemplate.ActionRouterTemplate
import se.evtanor.vcc.plugins.inappengagement.EngagementChannel
import se.evtanor.vcc.plugins.inappengagement.EngagementContentSubscriptions
import se.evtanor.vcc.plugins.inappengagement.applicationutils.logger
import se.evtanor.vcc.plugins.inappengagement.core.subscription.ContentSubscriptions
import se.evtanor.vcc.plugins.inappengagement.leanplum.actioncontext.ActionContextStore
import se.evtanor.vcc.plugins.inappengagement.leanplum.actioncontext.actionContextModule
import se.evtanor.vcc.plugins.inappengagement.leanplum.apprating.AppRatingTracker
import se.evtanor.vcc.plugins.inappengagement.leanplum.apprating.appRatingModule
import se.evtanor.vcc.plugins.inappengagement.leanplum.inbox.create
import se.evtanor.vcc.plugins.inappengagement.leanplum.navigation.ActionContextFallback
import se.evtanor.vcc.plugins.inappengagement.leanplum.navigation.ActionContextHandler
import se.evtanor.vcc.plugins.inappengagement.leanplum.navigation.HeroMediaViewOpener
import se.evtanor.vcc.plugins.inappengagement.leanplum.navigation.module
import se.evtanor.vcc.plugins.inappengagement.leanplum.templates.FunctionType
import se.evtanor.vcc.plugins.inappengagement.leanplum.templates.feedback.CyteVikTemplate
import se.evtanor.vcc.plugins.inappengagement.leanplum.templates.heromedia.HeroMediaTemplate
import se.evtanor.vcc.plugins.inappengagement.leanplum.userattributes.attributionModule
import se.evtanor.vcc.plugins.inappengagement.notificationcenter.domain.NotificationCenterUseCase
import templating.Template
import templating.TemplateFactory
import templating.TemplateList
import userimpl.DefaultUser
import users.User

/**
 * Every Template factory is registered under one of these values, so get(qualifier) must pass the
 * same value to reach the intended template.
 */
val feedbackTemplate: Qualifier = named("feedbackTemplate")
val acceptTemplate: Qualifier = named("acceptTemplate")
val webInterstitialTemplate: Qualifier = named("webInterstitialTemplate")
val homeCardTemplate: Qualifier = named("homeCardTemplate")
val userGuideTemplate: Qualifier = named("userGuideTemplate")
val userGuideCampaignTemplate: Qualifier = named("userGuideCampaignTemplate")
val confirmationTemplate: Qualifier = named("confirmationTemplate")
val cyteVikTemplate: Qualifier = named("cyteVikTemplate")
/**
 * This qualifier is used for the PushNotificationTracker single, not for a Template, so that
 * tracker must be fetched with it.
 */
val pushNotificationTracking: Qualifier = named("pushNotificationTracking")
val heroMediaTemplate: Qualifier = named("heroMediaTemplate")

/**
 * Each binding here is a factory, so every get builds a new instance.
 */
private val customTemplateDiModule = module {

    // The FEEDBACK and ACCEPT bindings differ only in the FunctionType given to
    // TemplateFactory.create.
    factory<Template>(feedbackTemplate) {
        ActionTemplate(
            TemplateFactory.create(
                FunctionType.FEEDBACK,
            ),
            navigator = get(),
            actionContextPublisher = get(),
        )
    }

    factory<Template>(acceptTemplate) {
        ActionTemplate(
            actionLauncher = TemplateFactory.create(
                FunctionType.ACCEPT,
            ),
            navigator = get(),
            actionContextPublisher = get(),
        )
    }

    factory<Template>(webInterstitialTemplate) {
        NavigateTemplate(navigationPublisher = get())
    }

    factory<Template>(homeCardTemplate) {
        DismissTemplate(navigationPublisher = get())
    }

    factory<Template>(userGuideTemplate) {
        ActionNavigationTemplate(
            navigator = get(),
            actionContextPublisher = get(),
        )
    }

    factory<Template>(userGuideCampaignTemplate) {
        ActionOpenTemplate(
            navigator = get(),
            actionContextPublisher = get(),
        )
    }

    factory<Template>(confirmationTemplate) {
        ActionRouterTemplate(
            actionRouter = get(),
            actionContextPublisher = get(),
        )
    }

    // The type arguments pick the use case bindings explicitly, and the publisher is inferred from
    // the parameter type.
    factory<Template>(cyteVikTemplate) {
        CyteVikTemplate(
            actionContextPublisher = get(),
            showFormUseCase = get<ShowFormUseCase>(),
            setCustomParameterUseCase = get<SetCustomParameterUseCase>(),
        )
    }

    factory<Template>(heroMediaTemplate) {
        HeroMediaTemplate(
            actionContextPublisher = get(),
            heroMediaViewOpener = get<HeroMediaViewOpener>(),
        )
    }

    // Uses the stored action context for the message when there is one, otherwise a fallback handler.
    factory<ActionHandler> { (messageId: String) ->
        val actionContext = get<ActionContextStore>().find(messageId)
        // The message id must come in as the single factory parameter, as getActionHandlerById
        // supplies it; for example, if find("m1") returns null, the fallback is built for that
        // message.
        if (actionContext != null) {
            ActionContextHandler(actionContext)
        } else {
            ActionContextFallback(get())
        }
    }

    // A template reaches this list only if it has a qualifier, a factory and an entry here; each
    // get builds a new template, so each TemplateList holds its own instances.
    factory<TemplateList> {
        TemplateList(
            templates = listOf(
                get(webInterstitialTemplate),
                get(homeCardTemplate),
                get(feedbackTemplate),
                get(acceptTemplate),
                get(userGuideTemplate),
                get(userGuideCampaignTemplate),
                get(confirmationTemplate),
                get(cyteVikTemplate),
                get(heroMediaTemplate),
            ),
        )
    }
}

private val inAppInboxModule = module {
    // As a single, this is built once on first resolution, and Leanplum.getInbox() is called at
    // that moment, not when the module is declared.
    single<InboxDataSource> {
        InboxDataSource.create(
            inbox = Leanplum.getInbox(),
            engagementChannel = get<EngagementChannel>(),
            configureUserMarketUseCase = get<ConfigureUserMarketUseCase>(),
        )
    }
}

private val engagementChannelModule = module {
    factory<User> {
        DefaultUser()
    }
    // channelTracker and subscriptions are wrapped in lazy, so they are looked up only when first
    // read, not when the registrar is built.
    factory<EngagementChannelRegistrar> {
        EngagementChannelRegistrar(
            applicationContext = androidApplication(),
            logger = logger(),
            contentSubscriptions = get<EngagementContentSubscriptions>(),
            templateList = get<TemplateList>(),
            channelTracker = lazy { get() },
            subscriptions = lazy { get<ContentSubscriptions>() },
            configureUserMarketUseCase = get<ConfigureUserMarketUseCase>(),
            appRatingTracker = get<AppRatingTracker>(),
        )
    }
    // As a single, the channel asks for a registrar only once, so it keeps the one registrar built
    // with it even though the registrar binding is a factory.
    single<EngagementChannel> {
        EngagementChannelImpl(
            store = get(),
            logger = logger(),
            engagementChannelRegistrar = get(),
            getNotificationCenterUseCase = lazy { get<NotificationCenterUseCase>() },
        )
    }
    // A factory, so the inbox source and each registrar each get their own use case over the
    // injected repository.
    factory<ConfigureUserMarketUseCase> {
        ConfigureUserMarketUseCase(
            userMarketRepository = get(),
        )
    }
    // The tracker reads and writes the private "push_notification_tracking" preferences file, so
    // its state outlives the process.
    single<PushNotificationTracker>(pushNotificationTracking) {
        val prefs = androidApplication().getSharedPreferences("push_notification_tracking", Context.MODE_PRIVATE)
        PushNotificationTracker.create(prefs)
    }
}

/**
 * Passes id as the one parameter that the ActionHandler factory destructures; each call returns a
 * new handler, an ActionContextHandler when the store has a context for that id.
 */
fun Scope.getActionHandlerById(id: String): ActionHandler {
    return get {
        parametersOf(id)
    }
}

/**
 * plus joins the modules into one list in this order; `module` is the navigation module imported
 * above, quoted with backticks.
 */
internal val modules = actionContextModule
    .plus(customTemplateDiModule)
    .plus(inAppInboxModule)
    .plus(engagementChannelModule)
    .plus(`module`)
    .plus(attributionModule)
    .plus(appRatingModule)
