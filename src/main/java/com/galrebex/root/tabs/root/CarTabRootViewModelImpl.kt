/*
 * Implements both contract halves over one MediatorStateFlow: presentVin sets its source, and the
 * screen reads it as vin.
 */
package com.galrebex.root.tabs.root

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CarTabRootViewModelImpl(
    coroutineScope: CoroutineScope
) : CarTabRootContract.CarTabRootViewModel {
    /**
     * Typed as MediatorStateFlow rather than StateFlow so that presentVin can call setSource; null
     * is the value passed at creation.
     */
    override val vin: MediatorStateFlow<Vin?> =
        MediatorStateFlowFactory.create(null, coroutineScope)

    override fun presentVin(vin: Flow<Vin?>) {
        this.vin.setSource(vin)
    }
}
