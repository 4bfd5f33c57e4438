/*
 * Derives the honk-and-flash screen's display state from inputs supplied through the Writer
 * methods. Car information, address results and invocation status are each held in a mediator
 * StateFlow into which the setters plug a source flow, so readers can subscribe before any input
 * arrives. Every Reader property is a StateFlow mapped or combined from those mediators or from
 * the two feature flags, shared in the given scope and started only while observed. Before any
 * input, each reader holds empty text or false.
 */
package com.galrebex.car.honkandflash

import com.galrebex.utils.dateformatter.TimestampFormatter
import kotlinx.coroutines.CoroutineScope
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.locator.domain.usecase.AddressResult
import com.galrebex.utils.MediatorStateFlowFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

fun HonkAndFlashViewDataContract.Companion.create(
    coroutineScope: CoroutineScope,
    relativeToNowDateTimeFormatter: TimestampFormatter
): HonkAndFlashViewDataContract.ViewData {
    // Callers get only the ViewData contract, while the mapper class itself stays internal.
    return HonkAndFlashViewDataMapper(coroutineScope, relativeToNowDateTimeFormatter)
}

internal class HonkAndFlashViewDataMapper(
    coroutineScope: CoroutineScope,
    private val relativeToNowDateTimeFormatter: TimestampFormatter,
) : HonkAndFlashViewDataContract.ViewData {
    /**
     * Holds null until a source is set; while it is null, the flash, honk-and-flash and honk flags
     * all read false.
     */
    private val carInformation = MediatorStateFlowFactory.create<CarInformation?>(
        initialValue = null,
        coroutineScope = coroutineScope,
    )

    private val carAddress = MediatorStateFlowFactory.create<AddressResult?>(
        initialValue = null,
        coroutineScope = coroutineScope,
    )

    /**
     * Starts at Idle until setCentralInvocationStatus plugs in the repository's status flow.
     */
    private val centralHonkAndFlashInvocationStatus = MediatorStateFlowFactory.create<Signal>(
        initialValue = Idle,
        coroutineScope = coroutineScope,
    )

    /**
     * The repository publishes Horn, Lights or Off while a honk-and-flash, honk or flash request is
     * under way, a HonkFlashSignal when it succeeded and a HonkAndFlashAction when it failed.
     * WhileSubscribed stops reading the status while nothing observes it.
     */
    private val invocationInProgress = centralHonkAndFlashInvocationStatus
        .map { it is Horn || it is Lights || it is Off }
        .stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            initialValue = false,
        )

    /**
     * True only while the latest signal is a HonkAndFlashAction, which marks a failed request; a
     * later in-progress or success signal clears it.
     */
    private val invocationFailed = centralHonkAndFlashInvocationStatus
        .map { it is HonkAndFlashAction }
        .stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            initialValue = false,
        )

    /**
     * These flags come from setSupportedFeatures, start false and gate the capabilities that the
     * car reports below.
     */
    private val supportsHonkAndFlashState = MutableStateFlow(false)
    private val supportsHonkOnlyState = MutableStateFlow(false)

    /**
     * Elvis binds tighter than &&, so the car's missing info counts as false. For example,
     * setSupportedFeatures(true, false) with supportsFlash true gives true, while null car info
     * gives false. Flash is gated by the honk-and-flash flag, not the honk-only one.
     */
    private val supportsFlash = combine(
        supportsHonkAndFlashState,
        carInformation,
    ) { supports, info -> supports && info?.supportsFlash ?: false }
        .stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            initialValue = false,
        )

    /**
     * Requires both the honk-and-flash flag and the car's own supportsHonkAndFlash.
     */
    private val supportsHonkAndFlash = combine(
        supportsHonkAndFlashState,
        carInformation,
    ) { supports, info -> supports && info?.supportsHonkAndFlash ?: false }
        .stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            initialValue = false,
        )

    /**
     * Honk is gated by the honk-only flag together with the car's supportsHonk.
     */
    private val supportsHonk = combine(
        supportsHonkOnlyState,
        carInformation,
    ) { supports, info -> supports && info?.supportsHonk ?: false }
        .stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            initialValue = false,
        )

    /**
     * Null car information or a null model name shows as an empty string.
     */
    private val carInformationLabel = carInformation
        .mapNotNull { it?.modelName ?: "" }
        .stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            initialValue = "",
        )

    /**
     * Results other than Fetched are dropped, so the last fetched address stays visible. It stays
     * empty until the first Fetched arrives.
     */
    private val carAddressText = carAddress
        .mapNotNull { (it as? AddressResult.Fetched)?.address }
        .stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            initialValue = "",
        )

    /**
     * Formats the timestamp of each Fetched result relative to now; other results map to null and
     * are dropped, keeping the last text. The text is recomputed only when a Fetched arrives, so
     * it does not change on its own as time passes.
     */
    private val carAddressLastSeenText = carAddress
        .mapNotNull {
            if (it is AddressResult.Fetched) {
                relativeToNowDateTimeFormatter.format(it.timeStamp)
            } else {
                null
            }
        }
        .stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            initialValue = "",
        )

    /**
     * Unlike the other feature flags, honkOnlyEnabled exposes the raw flag without checking the
     * car's capability, and vinText carries the model name.
     */
    override val titleText: StateFlow<String> get() = carAddressText
    override val honkAndFlashEnabled: StateFlow<Boolean> get() = supportsHonkAndFlash
    override val honkOnlyEnabled: StateFlow<Boolean> get() = supportsHonkOnlyState
    override val descriptionText: StateFlow<String> get() = carAddressLastSeenText
    override val flashEnabled: StateFlow<Boolean> get() = supportsFlash
    override val honkEnabled: StateFlow<Boolean> get() = supportsHonk
    override val isLoading: StateFlow<Boolean> get() = invocationInProgress
    override val hasError: StateFlow<Boolean> get() = invocationFailed
    override val vinText: StateFlow<String> get() = carInformationLabel

    /**
     * Plugs the flow into the mediator, so the readers built at construction pick up its values
     * without being rebuilt.
     */
    override fun setCarInformation(carInformation: StateFlow<CarInformation?>) {
        this.carInformation.setSource(carInformation)
    }

    override fun setCarAddress(carAddress: Flow<AddressResult>) {
        this.carAddress.setSource(carAddress)
    }

    /**
     * The two flags are written one after the other, so an observer can briefly see the new
     * honk-and-flash flag alongside the old honk-only flag.
     */
    override fun setSupportedFeatures(
        supportsHonkAndFlash: Boolean,
        supportsHonkOnly: Boolean,
    ) {
        this.supportsHonkAndFlashState.value = supportsHonkAndFlash
        this.supportsHonkOnlyState.value = supportsHonkOnly
    }

    /**
     * isLoading and hasError depend on this flow sending the Horn, Lights, Off and
     * HonkAndFlashAction signals.
     */
    override fun setCentralInvocationStatus(
        centralHonkAndFlashInvocationStatus: StateFlow<Signal>
    ) {
        this.centralHonkAndFlashInvocationStatus.setSource(centralHonkAndFlashInvocationStatus)
    }
}
