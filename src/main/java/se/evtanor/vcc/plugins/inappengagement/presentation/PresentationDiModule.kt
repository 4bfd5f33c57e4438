/*
 * Koin definitions for this layer: both factories build a fresh object per injection around the
 * shared analytics tracker.
 */
package se.evtanor.vcc.plugins.inappengagement.presentation

import org.koin.dsl.module
import se.evtanor.vcc.plugins.inappengagement.presentation.inappmessagedetails.view.decorator.carouselDecoratorModule
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import tracking.InAppMessageTracker
import viewmodels.ConfirmationViewModel

/**
 * Adding carouselDecoratorModule turns the value into a list of modules that is loaded as one.
 */
internal val presentationDiModules = module {
    factory { InAppMessageTracker(get<AnalyticsTracker>()) }

    factory { ConfirmationViewModel(get<AnalyticsTracker>()) }
} + carouselDecoratorModule
