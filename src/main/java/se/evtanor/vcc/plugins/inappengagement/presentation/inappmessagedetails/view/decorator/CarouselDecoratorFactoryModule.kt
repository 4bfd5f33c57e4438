/*
 * Registers a Koin factory that picks a CarouselDecorator for a carousel. It takes three
 * caller-supplied parameters: the message details arguments, an optional valet contract and an
 * event factory. The footer type decides the decorator, and the event factory must also implement
 * the interface that decorator needs.
 */
package se.evtanor.vcc.plugins.inappengagement.presentation.inappmessagedetails.view.decorator

import logging.Logger
import org.koin.dsl.module
import se.evtanor.vcc.plugins.inappengagement.applicationutils.logTag
import se.evtanor.vcc.plugins.inappengagement.leanplum.findActionHandler
import se.evtanor.vcc.plugins.inappengagement.presentation.inappmessagedetails.model.FeedbackFooterDetails
import se.evtanor.vcc.plugins.inappengagement.presentation.inappmessagedetails.model.InAppMessageDetailsArguments
import se.evtanor.vcc.plugins.inappengagement.presentation.inappmessagedetails.model.SingleActionFooterDetails

val carouselDecoratorModule = module {
    // The parameters are positional, so callers must pass them to parametersOf in this order.
    factory<CarouselDecorator> { (arguments: InAppMessageDetailsArguments?, valetContract: AppointmentSummaryValetContract?, eventFactory: EventFactory) ->
        if (arguments == null) {
            Logger.d(logTag(this), "no arguments supplied.")
            // With no arguments, the result is a Session that counts zero cards.
            Session(0, eventFactory)
        } else {
            val footerDetails = arguments.footerDetails
            val cardQuantity = arguments.carouselContent.size
            // This runs before the empty check, so it runs even when the handler ends up unused.
            val handler = findActionHandler(this, arguments.messageParams.id)
            // An empty carousel gives Session(0, eventFactory) whatever the footer is.
            if (arguments.carouselContent.isEmpty()) {
                Session(cardQuantity, eventFactory)
            } else {
                when (footerDetails) {
                    is SingleActionFooterDetails -> {
                        // eventFactory must also be a ComponentBinder; otherwise resolving throws
                        // IllegalArgumentException and does not fall back to Session.
                        FeedbackAnalytics(
                            numberOfCarouselCards = cardQuantity,
                            footerDetails = footerDetails,
                            viewBinder = eventFactory as? ComponentBinder
                                ?: throw IllegalArgumentException("The decorable contract must be implemented"),
                            leanplumActionHandler = handler
                        )
                    }
                    is FeedbackFooterDetails -> {
                        // The same rule applies here with EventTracker; valetContract is passed
                        // through and may be null.
                        FeedbackDecorator(
                            numberOfCarouselCards = cardQuantity,
                            feedBackContent = footerDetails,
                            valetContract = valetContract,
                            viewTracker = eventFactory as? EventTracker
                                ?: throw IllegalArgumentException("The decorable contract must be implemented"),
                            leanplumActionHandler = handler
                        )
                    }
                    else -> {
                        // Any other footer type gives a Session with the real count, so three
                        // cards give Session(3, eventFactory).
                        Session(cardQuantity, eventFactory)
                    }
                }
            }
        }
    }
}
