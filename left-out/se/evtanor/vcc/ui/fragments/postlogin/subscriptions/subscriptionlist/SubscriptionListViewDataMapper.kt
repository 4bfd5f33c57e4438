/*
 * Holds the subscription list screen's raw inputs (subscriptions, add-ons, the selected vehicle, a
 * loading flag and an empty-state flag) in mutable state flows, and exposes derived read-only
 * flows for the view. The setters push new values in, and the derived flows recompute from them.
 * As a result, the title and add-on rows follow the vehicle set most recently, and the visible
 * subscriptions follow the latest list. No call order is required, because each source starts out
 * empty, false or null.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist

import com.galrebex.subscriptions.ui.addon.AddonItemUi as AddonUi
import com.galrebex.subscriptions.ui.addon.AddonItemUiMapper as AddonUiMapper
import com.galrebex.parch.toStateFlow
import com.galrebex.torravan.utils.UiText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import se.evtanor.vcc.R
import com.galrebex.subscriptions.domain.entity.Addon
import subscriptiondata.Subscription
import subscriptionmapping.SubscriptionListMapper
import vehicledata.Helper
import vehicle.info.VehicleService as Vehicle2

class SubscriptionListViewDataMapper(addonUiMapper: AddonUiMapper) :
    AppointmentNavigation.ViewDataMapper {

    private val subscriptions = MutableStateFlow<List<Subscription>>(emptyList())
    private val addons = MutableStateFlow<List<Addon>>(emptyList())
    private val loading = MutableStateFlow(false)
    override fun getLoading(): MutableStateFlow<Boolean> = loading
    private val emptyState = MutableStateFlow(false)
    fun getEmptyState(): MutableStateFlow<Boolean> = emptyState
    private val vehicle = MutableStateFlow<Vehicle2?>(null)
    /**
     * An unset vehicle, or one missing info, descriptor or name, yields an empty string, so add-on
     * rows can still be built before setVehicle is called.
     */
    private val vehicleName = vehicle.map { it?.info()?.descriptor()?.name() ?: "" }.toStateFlow(
        ""
    )

    // Falls back to the generic overview title when the vehicle has no display name
    private val title = vehicle.map { vehicle2 ->
        vehicle2?.info()?.descriptor()?.let { vehicleData ->
            Helper.displayName(vehicleData)
        }?.let { vehicleTitle ->
            UiText.fromString(vehicleTitle)
        } ?: UiText.fromResource(R.string.volvoid_subscription_overview_title)
    }.toStateFlow(UiText.fromResource(R.string.volvoid_subscription_overview_title))

    /**
     * The shown list is whatever SubscriptionListMapper.mapSubscriptions returns for the latest
     * raw list.
     */
    private val visibleSubscriptions = subscriptions.map {
        SubscriptionListMapper.mapSubscriptions(it)
    }.toStateFlow(
        emptyList()
    )
    /**
     * Recomputes when either the add-on list or the vehicle name changes, so a vehicle set after
     * the add-ons still relabels every row.
     */
    private val addonItems = addons.combine(vehicleName) { list, name ->
        list.map { addonUiMapper.toAddonUi(it, name) }
    }.toStateFlow(
        emptyList()
    )

    /**
     * StateFlow ignores a value equal to the current one, so passing an equal list does not rerun
     * the mapping.
     */
    override fun setSubscriptions(subscriptions: List<Subscription>) {
        this.subscriptions.value = subscriptions
    }

    override fun setAddons(addons: List<Addon>) {
        this.addons.value = addons
    }

    override fun setVehicle(vehicle: Vehicle2) {
        this.vehicle.value = vehicle
    }

    override fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    override fun getVisibleSubscriptions(): StateFlow<List<Subscription>> = visibleSubscriptions

    /**
     * Sets the same flow that getEmptyState returns.
     */
    override fun showEmptyState() {
        emptyState.value = true
    }

    override fun getAddonItems(): StateFlow<List<AddonUi>> = addonItems

    override fun getTitle(): StateFlow<UiText> = title
}
