package com.galrebex.service.booking.ui.views.serviceslist

import Av.AdditionalServiceItem
import Av.ServiceItem
import kotlinx.coroutines.flow.Flow
import booking.model.PriceDisclaimerModel
import booking.model.ServiceModel

internal interface ServicesListContract {

    /**
     * Left empty so factories such as createMapper can hang off it as extensions and be called as
     * ServicesListContract.createMapper.
     */
    companion object

    /**
     * Read-only side of the screen; every member except isVisible is a stream.
     */
    interface ServicesListState {

        val isVisible: Boolean

        /**
         * May subscribe to update the UI
         */
        val services: Flow<List<ServiceItem>>

        /**
         * May subscribe to update the UI
         */
        val isOtherServicesEnabled: Flow<Boolean>

        /**
         * May subscribe to update the UI
         */
        val isAddonsEnabled: Flow<Boolean>

        /**
         * May subscribe to update the UI
         */
        val disclaimers: Flow<List<PriceDisclaimerModel>>

        /**
         * May subscribe to update the UI
         */
        val otherServices: Flow<List<ServiceItem>>

        /**
         * May subscribe to update the UI
         */
        val isFetchFailed: Flow<Boolean>

        /**
         * May subscribe to update the UI
         */
        val isLoading: Flow<Boolean>
    }

    /**
     * Both parents declare services and otherServices with the same type, so one property in an
     * implementation serves both.
     */
    interface ServicesListViewModel : ServicesListState, ServicesListActions {

    }

    /**
     * Holds the mutators plus streams of its own; headerText, isRefreshing and addons appear only
     * here, not in the state interface.
     */
    interface ServicesListActions {

        /**
         * May subscribe to update the UI
         */
        val headerText: Flow<String>

        /**
         * May subscribe to update the UI
         */
        val services: Flow<List<ServiceItem>>

        /**
         * May subscribe to update the UI
         */
        val otherServices: Flow<List<ServiceItem>>

        /**
         * May subscribe to update the UI
         */
        val isRefreshing: Flow<Boolean>

        /**
         * May subscribe to update the UI
         */
        val addons: Flow<List<AdditionalServiceItem>>

        /**
         * A plain list rather than a stream, so readers get its current value and no updates.
         */
        val disabledCategories: List<ServiceModel>

        /**
         * Defines if view is visible to the user
         */
        fun setVisible(value: Boolean)

        /**
         * Shows the given message
         */
        fun showMessage(message: String?)

        /**
         * Adds the given service
         */
        fun addService(item: ServiceItem);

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
         * Enables or disables the other services UI
         */
        fun setOtherServicesEnabled(enabled: Boolean)

        /**
         * Marks whether fetching the services failed
         */
        fun setFetchFailed(value: Boolean)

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
    }
}
