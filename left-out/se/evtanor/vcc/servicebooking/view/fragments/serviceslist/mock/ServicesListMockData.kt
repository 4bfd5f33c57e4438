/*
 * Builds one shared Analytics2.ViewData object with preset service lists and screen flags, and one
 * ServicesListOrchestrator whose callbacks do nothing, handing both out through two internal
 * getters. Each ViewData getter returns its backing MutableStateFlow directly. Each object is
 * created once at file level, so every caller gets the same instances, and any state a caller
 * writes is seen by every later caller.
 */
package se.evtanor.vcc.servicebooking.view.fragments.serviceslist.mock

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableStateFlow
import se.evtanor.vcc.servicebooking.domain.model.AdditionalServiceModel
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.domain.modelitem.AdditionalServiceItem
import se.evtanor.vcc.servicebooking.domain.modelitem.ServiceItem
import se.evtanor.vcc.servicebooking.view.fragments.serviceslist.Analytics2
import se.evtanor.vcc.servicebooking.view.fragments.serviceslist.ServicesListOrchestrator

/**
 * Being a top-level private val, this object is created once and lives as long as the process, so
 * selections or flag changes written into its flows carry over between uses.
 */
private val mockViewData =
    object : Analytics2.ViewData {
        // Each ServiceItem pairs a ServiceModel, whose isSelected is a plain Boolean, with a
        // separate Compose mutableStateOf flag; both start false, so every entry first appears
        // unselected.
        private val maintenanceItems =
            MutableStateFlow(
                listOf(
                    ServiceItem(
                        ServiceModel(
                            optionId = "7745071",
                            category = "service",
                            title = "Maintenance Service",
                            description = "Maintenance Service",
                            price = "199.95",
                            isSelected = false
                        ),
                        isSelected = mutableStateOf(false)
                    )
                )
            )

        // Two repair entries at different prices, 199.95 and 19.95, give the repair list more than
        // one row.
        private val repairItems =
            MutableStateFlow(
                listOf(
                    ServiceItem(
                        ServiceModel(
                            optionId = "7745071",
                            category = "ELECTRICAL_SYSTEMS_DIAGNOSIS",
                            title = "Electric issues",
                            description = "Electric issues",
                            price = "199.95",
                            isSelected = false
                        ),
                        isSelected = mutableStateOf(false)
                    ),
                    ServiceItem(
                        ServiceModel(
                            optionId = "7745071",
                            category = "WIPER_BLADE_REPLACEMENT",
                            title = "WIPER_BLADE_REPLACEMENT",
                            description = "WIPER_BLADE_REPLACEMENT",
                            price = "19.95",
                            isSelected = false
                        ),
                        isSelected = mutableStateOf(false)
                    )
                )
            )

        // The two entries show both price styles: a numeric price of 745.0 with an empty
        // priceDescription, and a price of 0.0 whose text lives entirely in priceDescription.
        private val additionalItems =
            MutableStateFlow(
                listOf(
                    AdditionalServiceItem(
                        AdditionalServiceModel(
                            optionId = "polestarupgrade",
                            title = "Polestar performance upgrade",
                            price = 745.0,
                            priceDescription = "",
                            isSelected = false,
                            label = "Your car"
                        ),
                        isSelected = mutableStateOf(false)
                    ),
                    AdditionalServiceItem(
                        AdditionalServiceModel(
                            optionId = "roadsideassistance",
                            title = "Roadside assistance",
                            price = 0.0,
                            priceDescription = "FREE (worth \u00a3119)",
                            isSelected = false,
                            label = "Your car"
                        ),
                        isSelected = mutableStateOf(false)
                    )
                )
            )

        // Taken together, these starting values describe a loaded screen with no error, both
        // sections visible and continue enabled; each override that returns one of these flows
        // hands out the same instance.
        private val bookingAvailable = MutableStateFlow(true)
        private val hasError = MutableStateFlow(false)
        private val continueEnabled = MutableStateFlow(true)
        private val errorMessage = MutableStateFlow("")
        private val disclaimerText = MutableStateFlow("Disclaimer 12")
        private val servicesVisible = MutableStateFlow(true)
        private val additionalServicesVisible = MutableStateFlow(true)
        private val loading = MutableStateFlow(false)

        // Each override returns the field itself rather than a new flow, so a consumer that sets
        // value on it changes what every other holder of that flow sees.
        override fun isContinueEnabled(): MutableStateFlow<Boolean> {
            return continueEnabled
        }

        override fun getDisclaimer(): MutableStateFlow<String> {
            return disclaimerText
        }

        override fun isServicesListVisible(): MutableStateFlow<Boolean> {
            return servicesVisible
        }

        override fun isAdditionalServicesVisible(): MutableStateFlow<Boolean> {
            return additionalServicesVisible
        }

        override fun getMaintenanceServices(): MutableStateFlow<List<ServiceItem>> {
            return maintenanceItems
        }

        override fun getRepairServices(): MutableStateFlow<List<ServiceItem>> {
            return repairItems
        }

        override fun isLoading(): MutableStateFlow<Boolean> {
            return loading
        }
    }

/**
 * Every callback has an empty body, so taps and lifecycle events reaching this listener change no
 * state and trigger nothing.
 */
private val noOpListener =
    object : ServicesListOrchestrator {
        override fun onCloseClicked() {}

        override fun onContinueClicked() {}

        override fun onRetryClicked() {}

        override fun onStart() {}

        override fun onResume() {}

        override fun onPause() {}

        override fun onStop() {}

        override fun onServiceSelected(item: ServiceItem) {}

        override fun onServiceDeselected(item: ServiceItem) {}

        override fun onServiceInfoClicked(item: ServiceItem) {}

        override fun onDisclaimerClicked() {}

        override fun onAdditionalServicesClicked() {}

        override fun onViewCreated() {}

        // Always returns false, so a caller that branches on the result always takes the same
        // path.
        override fun onBackPressed(): Boolean = false
    }

/**
 * Returns the same instance on every call, never a fresh copy.
 */
internal fun getMockViewData(): Analytics2.ViewData = mockViewData

internal fun getNoOpListener(): ServicesListOrchestrator = noOpListener
