/*
 * Starts the Leanplum SDK for a user, or, if it is already running, only updates the user's
 * attributes, re-registers the variables callback and refreshes the inbox. On a first start the
 * order is: inbox listener, app id and key chosen by build mode, variables callback, action
 * registry, templates, then Leanplum.start, whose callback refreshes the inbox on success.
 * Variable changes publish a configuration event and refresh content subscriptions. Inbox updates
 * publish an inbox event. Logout resets the user's state and stops listening for variable changes.
 */
package se.evtanor.vcc.plugins.inappengagement.leanplum.bootstrap

import android.app.Application

import com.leanplum.Leanplum
import com.leanplum.callbacks.StartCallback
import com.leanplum.callbacks.VariablesChangedCallback

import logging.Logger

import engagement.plugin.inapp.shared.core.BuildConfiguration
import engagement.plugin.inapp.shared.core.common.events.EventNotification
import engagement.plugin.inapp.shared.core.common.logTag
import se.evtanor.vcc.plugins.inappengagement.core.UserAttributes
import engagement.plugin.inapp.shared.core.content.attributes.toAttributeMap
import engagement.plugin.inapp.shared.core.content.subscriptions.ContentSubscriptions
import engagement.plugin.inapp.shared.core.integration.actions.ActionRegistry
import engagement.plugin.inapp.shared.core.integration.config.AppConfiguration
import engagement.plugin.inapp.shared.core.integration.inbox.InboxWrapper
import engagement.plugin.inapp.shared.core.integration.templates.TemplateLoader
import engagement.plugin.inapp.shared.logging.LogWriter

import se.evtanor.vcc.plugins.inappengagement.applicationutils.events.EngagementEvent

/**
 * The two Lazy dependencies are resolved only inside callbacks and logout, not at construction.
 */
internal class LeanplumBootstrapper(
    private val application: Application,
    private val buildConfiguration: BuildConfiguration,
    private val eventNotification: Lazy<EventNotification>,
    private val templateLoader: TemplateLoader,
    private val logger: Logger,
    private val inboxWrapper: InboxWrapper,
    private val engagementContentSubscriptions: Lazy<ContentSubscriptions>
) {

    /**
     * Kept as one instance so that the remove call matches the exact object that was added.
     */
    private val variablesChangedCallback = object : VariablesChangedCallback() {
        override fun variablesChanged() {
            eventNotification.value.publish(EngagementEvent.CONFIGURATION_CHANGED)
            engagementContentSubscriptions.value.refresh()
        }
    }

    fun bootstrapWith(configuration: AppConfiguration, attributes: UserAttributes) {
        // On this path the app id, templates and inbox listener are not set again.
        if (Leanplum.hasStarted()) {
            logger.info(logTag(this), "Leanplum already running")
            logger.info(logTag(this), "Updating with User ID")
            Leanplum.setUserAttributes(attributes.user.id, toAttributeMap(attributes))
            registerVariablesChangedHandler()
            inboxWrapper.update()
            return
        }

        inboxWrapper.setOnInboxUpdated { handleInboxUpdated() }

        when (buildConfiguration.isDevelopmentMode) {
            true -> Leanplum.setAppIdForDevelopmentMode(configuration.appId, configuration.developmentKey)
            false -> Leanplum.setAppIdForProductionMode(configuration.appId, configuration.productionKey)
        }

        registerVariablesChangedHandler()

        ActionRegistry.register()

        templateLoader.load(application)


        Leanplum.start(application, attributes.user.id, toAttributeMap(attributes), object : StartCallback() {
            override fun onResponse(success: Boolean) {
                if (success) {
                    inboxWrapper.update()
                } else {
                    // Failure goes to LogWriter rather than the injected logger, and the inbox is
                    // not updated.
                    LogWriter.log(logTag(this), "Unable to start Leanplum due to an unexpected error.")
                }
            }
        })

    }

    private fun handleInboxUpdated() {
        logger.debug(logTag(this), "Leanplum: inbox updated")
        eventNotification.value.publish(EngagementEvent.IN_APP_MESSAGE_INBOX_UPDATE)
    }

    private fun registerVariablesChangedHandler() {
        // Removing first stops repeated bootstrap calls from adding the same callback twice.
        unregisterVariablesChangedHandler()
        Leanplum.addVariablesChangedAndNoDownloadsPendingHandler(variablesChangedCallback)
    }

    private fun unregisterVariablesChangedHandler() {
        Leanplum.removeVariablesChangedAndNoDownloadsPendingHandler(variablesChangedCallback)
    }

    internal fun logout() {
        // Attributes are sent only to a started SDK; the inbox, subscriptions and callback are
        // reset either way.
        if (Leanplum.hasStarted()) {
            Leanplum.setUserAttributes(mapOf("loggedIn" to false))
        }
        inboxWrapper.clear()
        engagementContentSubscriptions.value.refresh()
        unregisterVariablesChangedHandler()
    }
}
