/*
 * Turns remote-start inputs into state flows for a view. A supported flag that is set directly and
 * an offline flow that is bound later combine into whether remote start is offered. A bound
 * menu-status flow is mapped through the status mapper and then split into text, running and
 * enabled flows. Every output lives in the view scope, runs only while subscribed and holds a
 * fixed value until inputs arrive.
 */
package com.galrebex.composablecomponents.syrarex.ers

import com.galrebex.car.soldero.domain.entity.SoldeRoTransition
import com.galrebex.utils.create
import com.galrebex.torravan.utils.FormattedText
import ip.SoldeRoStatusMapper
import jp.SoldeRoStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ll.ErsMenuStatus
import resources.StringResources

class SoldeRoViewDataMapper(
    soldeRoStatusMapper: SoldeRoStatusMapper,
    viewCoroutineScope: CoroutineScope,
) : SoldeRoViewDataContract {

    private val supportedState = MutableStateFlow(false)
    private val menuStatusHolder =
        create(
            ErsMenuStatus(false, SoldeRoTransition.NONE),
            viewCoroutineScope,
        )

    /**
     * Starts as offline, so isRemoteStartSupported stays false until setOffline binds a flow
     * reporting false and setSupported(true) has been called.
     */
    private val offlineHolder = create(true, viewCoroutineScope)

    override val isRemoteStartSupported: StateFlow<Boolean> =
        combine(
            supportedState,
            offlineHolder,
        ) { isSupported, isOffline -> isSupported && !isOffline }
            .stateIn(viewCoroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * This cold flow runs the mapper once per collector, so the three outputs below each map every
     * menu status separately.
     */
    private val soldeRoStatus: Flow<SoldeRoStatus> =
        menuStatusHolder.map { soldeRoStatusMapper.map(it) }

    /**
     * Shows the not-running text until the first mapped status arrives.
     */
    override val statusText = soldeRoStatus
        .map { it.text }
        .stateIn(
            viewCoroutineScope,
            SharingStarted.WhileSubscribed(),
            FormattedText(StringResources.remoteStart_not_running),
        )

    override val isRemoteStartActive =
        soldeRoStatus
            .map { it.isRunning }
            .stateIn(viewCoroutineScope, SharingStarted.WhileSubscribed(), false)

    override val isRemoteStartEnabled =
        soldeRoStatus
            .map { it.isEnabled }
            .stateIn(viewCoroutineScope, SharingStarted.WhileSubscribed(), false)

    override fun setSupported(isSupported: Boolean) {
        supportedState.value = isSupported
    }

    override fun setOffline(isOffline: Flow<Boolean>) = offlineHolder.bind(isOffline)

    override fun setMenuStatus(ersMenuStatus: Flow<ErsMenuStatus>) =
        menuStatusHolder.bind(ersMenuStatus)
}
