/*
 * Declares navigation actions that the service-booking code asks the hosting app to perform.
 */
package se.evtanor.vcc.servicebooking.domain

interface CoreModuleNavigation {

    fun openValetDeliveryFlow()

    fun openRetailerSelectionFlow()

    fun restartApp()

    fun navigateToSoldaZa()

    fun navigateToValetFeedback()
}
