/*
 * Registers each payment destination class with the navigation graph builder and pairs it with a
 * lambda that builds the matching view. Each lambda receives a destination instance and casts it
 * to the class it was registered under. That cast throws a ClassCastException if any other type
 * reaches the lambda. The lambda then reads the destination's fields to create the view. Edit card
 * also passes the vin, and connected services also passes openPaymentProfile. The last four
 * purchase views take only the exit listener.
 */
package com.galrebex.payment.ui

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.payment.ui.addcard.AddCardView
import com.galrebex.payment.ui.addemail.AddEmailView
import com.galrebex.payment.ui.connectedservices.ConnectedServicesPurchaseView
import com.galrebex.payment.ui.editcard.EditCardView
import com.galrebex.payment.ui.caltaren.CaltaRenPurchaseView
import com.galrebex.payment.ui.paymentprofile.PaymentProfileView
import com.galrebex.payment.ui.performancemode.PerformanceModePurchaseView
import com.galrebex.payment.ui.pilotassist.PilotAssistPurchaseView
import com.galrebex.payment.ui.serviceplan.ServicePlanPurchaseView
import paymentdestinations.AddCardDestination
import paymentdestinations.AddEmailDestination
import paymentdestinations.ConnectedServicesPurchaseDestination
import paymentdestinations.EditCardDestination
import paymentdestinations.CaltaRenPurchaseDestination
import paymentdestinations.PaymentProfileDestination
import paymentdestinations.PerformanceModePurchaseDestination
import paymentdestinations.ServicePlanPurchaseDestination
import pilotassistdestinations.PilotAssistPurchaseDestination

/**
 * Extension function for the navigation graph adding all the payment [com.galrebex.navigation.Destination]
 */
fun NavGraphBuilder.addPaymentGraph() {
    addDestination(AddCardDestination::class) {
        // Inside with, arguments and exitListener resolve on the cast destination, so the view
        // gets that destination's own values.
        with(it as AddCardDestination) {
            AddCardView.newInstance(arguments, exitListener)
        }
    }
    addDestination(AddEmailDestination::class) {
        with(it as AddEmailDestination) {
            AddEmailView.newInstance(arguments, exitListener)
        }
    }
    addDestination(EditCardDestination::class) {
        with(it as EditCardDestination) {
            // Only this view receives the destination's vin, and it comes ahead of the arguments.
            EditCardView.newInstance(vin, arguments, exitListener)
        }
    }
    addDestination(PaymentProfileDestination::class) {
        with(it as PaymentProfileDestination) {
            PaymentProfileView.newInstance(arguments, exitListener)
        }
    }
    addDestination(ConnectedServicesPurchaseDestination::class) {
        with(it as ConnectedServicesPurchaseDestination) {
            // This view is given the destination's openPaymentProfile as well as its arguments and
            // exit listener.
            ConnectedServicesPurchaseView.newInstance(
                arguments,
                exitListener,
                openPaymentProfile
            )
        }
    }
    addDestination(PilotAssistPurchaseDestination::class) {
        with(it as PilotAssistPurchaseDestination) {
            // This destination's class comes from pilotassistdestinations rather than
            // paymentdestinations, yet it is registered in this payment graph and passes only its
            // exit listener.
            PilotAssistPurchaseView.newInstance(exitListener)
        }
    }
    addDestination(ServicePlanPurchaseDestination::class) {
        with(it as ServicePlanPurchaseDestination) {
            ServicePlanPurchaseView.newInstance(exitListener)
        }
    }
    addDestination(PerformanceModePurchaseDestination::class) {
        with(it as PerformanceModePurchaseDestination) {
            PerformanceModePurchaseView.newInstance(exitListener)
        }
    }
    addDestination(CaltaRenPurchaseDestination::class) {
        with(it as CaltaRenPurchaseDestination) {
            CaltaRenPurchaseView.newInstance(exitListener)
        }
    }
}
