/*
 * Builds fixed, in-memory values for the services list screen: a state object whose flows are
 * seeded with sample services, other services, add-ons and price notices, and a listener that
 * reacts to nothing. Nothing in this file ever writes to these flows, so anything rendered from
 * previewState sees one unchanging snapshot. Every callback in previewListener has an empty body
 * except onBackPressed, which only returns false, so user actions never alter that snapshot.
 */
package galvotix

import androidx.compose.runtime.mutableStateOf
import Av.AdditionalServiceItem
import Av.ServiceItem
import booking.model.AdditionalServiceModel
import booking.model.PriceDisclaimerModel
import booking.model.ServiceModel
import com.galrebex.service.booking.ui.views.serviceslist.ServicesListContract
import com.galrebex.service.booking.ui.views.serviceslist.ServicesListViewOrchestrator
import kotlinx.coroutines.flow.MutableStateFlow

val previewState: ServicesListContract.ServicesListState =
    object : ServicesListContract.ServicesListState {
        // Each ServiceItem holds its selection twice, as the model's selected flag and as a
        // separate Compose mutableStateOf value; both start false in every entry here.
        override val services: MutableStateFlow<List<ServiceItem>> =
            MutableStateFlow(
                listOf(
                    ServiceItem(
                        service =
                            ServiceModel(
                                code = "7745071",
                                type = "service",
                                title = "Maintenance Service",
                                description = "Maintenance Service",
                                price = "199.95",
                                selected = false,
                            ),
                        selected = mutableStateOf(false),
                    ),
                ),
            )

        // All three service entries in this file share one code value and differ by type, title
        // and price, so the code alone does not tell them apart.
        override val otherServices: MutableStateFlow<List<ServiceItem>> =
            MutableStateFlow(
                listOf(
                    ServiceItem(
                        service =
                            ServiceModel(
                                code = "7745071",
                                type = "ELECTRICAL_SYSTEMS_DIAGNOSIS",
                                title = "Electric issues",
                                description = "Electric issues",
                                price = "199.95",
                                selected = false,
                            ),
                        selected = mutableStateOf(false),
                    ),
                    ServiceItem(
                        service =
                            ServiceModel(
                                code = "7745071",
                                type = "WIPER_BLADE_REPLACEMENT",
                                title = "WIPER_BLADE_REPLACEMENT",
                                description = "WIPER_BLADE_REPLACEMENT",
                                price = "19.95",
                                selected = false,
                            ),
                        selected = mutableStateOf(false),
                    ),
                ),
            )
        // The second add-on has price 0.0 and puts its display text in priceInfo, so a zero price
        // is paired here with explanatory price text.
        val addons: MutableStateFlow<List<AdditionalServiceItem>> =
            MutableStateFlow(
                value =
                    listOf(
                        AdditionalServiceItem(
                            service =
                                AdditionalServiceModel(
                                    id = "polestarupgrade",
                                    description = "Polestar performance upgrade",
                                    price = 745.0,
                                    priceInfo = "",
                                    category = "Your car",
                                    selected = false,
                                ),
                            selected = mutableStateOf(value = false),
                        ),
                        AdditionalServiceItem(
                            service =
                                AdditionalServiceModel(
                                    id = "roadsideassistance",
                                    description = "Roadside assistance",
                                    price = 0.0,
                                    priceInfo = "FREE (worth £119)",
                                    category = "Your car",
                                    selected = false,
                                ),
                            selected = mutableStateOf(value = false),
                        ),
                    ),
            )
        val isAddonsVisible: MutableStateFlow<Boolean> = MutableStateFlow(true)
        // Unlike the neighbouring members, isReadOnly is a plain Boolean rather than a flow, so it
        // cannot change for the lifetime of this object.
        override val isReadOnly: Boolean = true

        // isRefreshing and isError are both seeded true, along with isContinueEnabled, so these
        // values show the refreshing and error states at the same time.
        override val isRefreshing: MutableStateFlow<Boolean> = MutableStateFlow(value = true)

        val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(value = false)

        val searchQuery: MutableStateFlow<String> = MutableStateFlow("")
        override val isContinueEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)
        override val isError: MutableStateFlow<Boolean> = MutableStateFlow(true)
        // Notice indexes start at one, not zero, and the texts are literal strings rather than
        // resource lookups.
        override val notices: MutableStateFlow<List<PriceDisclaimerModel>> =
            MutableStateFlow(
                listOf(
                    PriceDisclaimerModel(
                        index = 1,
                        text =
                            "Tarif appliceble du 01/02/23 au 31/01/24 par la concessionnaire sélectionné. " +
                                "Liste des opérations et pièces incluses dans les fortfaits également disponibles sur demand auprés de votre concessionnaire.",
                    ),
                    PriceDisclaimerModel(
                        index = 2,
                        text =
                            "Tarif recommandé TTC au 01/02/2023. Rapprochez-vous de votre concessionnaire pour connatîere le tarif applicable.",
                    ),
                ),
            )
        // Selection is unlocked while isReadOnly is true; the two are independent values and
        // nothing here ties one to the other.
        override val isSelectionLocked: MutableStateFlow<Boolean> = MutableStateFlow(false)
    }

/**
 * Implements the orchestrator interface with no behaviour, so UI wired to it can fire any callback
 * without side effects.
 */
val previewListener: ServicesListViewOrchestrator =
    object : ServicesListViewOrchestrator {
        override fun onRetryClicked() {}

        override fun onBackClicked() {}

        override fun onContinueClicked() {}

        override fun onServiceToggled(item: ServiceItem) {}

        override fun onServiceSelected(item: ServiceItem) {}

        override fun onServiceDeselected(item: ServiceItem) {}

        override fun onAdditionalServicesClicked() {}

        override fun onSelectedServicesClicked() {}

        override fun onWeldeLixClicked() {}

        // The only callback with a result; it always returns false and does nothing else.
        override fun onBackPressed(): Boolean = false

        override fun onStart() {}

        override fun onStop() {}

        override fun onResume() {}

        override fun onPause() {}
    }
