package com.galrebex.service.booking.ui.views.serviceslist

import Av.AdditionalServiceItem
import Av.ServiceItem
import kotlinx.coroutines.flow.StateFlow
import booking.model.PriceDisclaimerModel
import booking.model.ServiceModel

interface ServicesListContract {

    /**
     * Left empty so factories such as createMapper can hang off it as extensions and be called as
     * ServicesListContract.createMapper.
     */
    companion object

    /**
     * Read-only side of the screen: the streams the compose view collects.
     */
    interface ServicesListState {

        fun getServices(): StateFlow<List<ServiceItem>>

        fun getOtherServices(): StateFlow<List<ServiceItem>>

        fun getNotices(): StateFlow<List<PriceDisclaimerModel>>

        fun isRefreshing(): StateFlow<Boolean>

        fun isError(): StateFlow<Boolean>

        fun isAddonsVisible(): StateFlow<Boolean>

        fun isLoading(): StateFlow<Boolean>

        fun isReadOnly(): Boolean
    }

    /**
     * Both parents declare getServices and getOtherServices with the same signature, so one member
     * in an implementation serves both.
     */
    interface ServicesListViewModel : ServicesListState, ServicesListActions {

    }

    /**
     * Holds the mutators plus the current values the orchestrator reads.
     */
    interface ServicesListActions {

        fun getHeaderText(): StateFlow<String?>

        fun getServices(): StateFlow<List<ServiceItem>>

        fun getOtherServices(): StateFlow<List<ServiceItem>>

        fun getAddons(): StateFlow<List<AdditionalServiceItem>>

        fun isFetchFailed(): StateFlow<Boolean>

        fun isConsentEnabled(): StateFlow<Boolean>

        /**
         * The selected models of both lists, as a snapshot rather than a stream.
         */
        fun getFilters(): List<ServiceModel>

        /**
         * Defines if view is visible to the user
         */
        fun setVisible(value: Boolean)

        /**
         * Shows the given message
         */
        fun showMessage(message: String)

        /**
         * Adds the given service
         */
        fun addService(item: ServiceItem)

        /**
         * Removes the given service
         */
        fun removeService(item: ServiceItem)

        /**
         * Toggles the given service
         */
        fun toggleService(item: ServiceItem)

        /**
         * Selects the given service
         */
        fun selectService(item: ServiceItem)

        /**
         * Deselects the given service
         */
        fun deselectService(item: ServiceItem)

        /**
         * Replaces given services list
         */
        fun setServices(list: List<ServiceItem>)

        /**
         * Sets the in-progress state
         */
        fun setInProgress(inProgress: Boolean)

        /**
         * Enables or disables the actions
         */
        fun setActionsEnabled(enabled: Boolean)

        /**
         * Sets the loading flag
         */
        fun setLoading(value: Boolean)

        /**
         * Enables or disables the addons UI
         */
        fun setAddonsEnabled(enabled: Boolean)

        /**
         * Replaces the other services list
         */
        fun setOtherServices(list: List<ServiceItem>)

        /**
         * Replaces the add-on list
         */
        fun setAddons(list: List<AdditionalServiceItem>)

        /**
         * Defines if refreshing UI
         */
        fun setRefreshing(value: Boolean)

        fun isLoading(value: Boolean)
    }
}
