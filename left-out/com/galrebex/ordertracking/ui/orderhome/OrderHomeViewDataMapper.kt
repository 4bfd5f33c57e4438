/*
 * Holds the view state of an order home screen as flows. Setter methods write into mutable flows,
 * while title, subtitle and address are derived from the current order. The order starts as null,
 * so until setOrder is called the title is "" and the subtitle and address are null. The list of
 * cars sets both the has-data flag and the summary text.
 */
package com.galrebex.ordertracking.ui.orderhome

import order.Order
import orderitems.GetGuidesForGroupUseCase
import orderitems.OrderLineItem
import scoped.ProtoMapper
import com.galrebex.car.garage.domain.garage.SelectableCar
import com.galrebex.ordertracking.domain.model.OrderId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import viewdata.OrderHomeViewDataBusiness

// Derived flows are turned into state flows within the given coroutineScope
internal class OrderHomeViewDataMapper(
    override val orderId: OrderId,
    coroutineScope: CoroutineScope,
) : OrderHomeViewDataBusiness, ProtoMapper by ProtoMapper.create(coroutineScope) {

    /**
     * This is the only source for the order-derived flows, so setting null resets all three of
     * them.
     */
    private val mutableOrder: MutableStateFlow<Order?> = MutableStateFlow(null)
    override val showLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val finishedLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val mutableSummary: MutableStateFlow<String> = MutableStateFlow("")
    override val orderTitle: StateFlow<String> =
        mutableOrder.map { it?.title() ?: "" }.toStateFlow("")


    override val orderSubtitle: StateFlow<String?> =
        mutableOrder.map { it?.details()?.subtitle() }.toStateFlow(null)

    override val mutableCarHasData: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * The address is null when either the order or its components are null.
     */
    override val address: StateFlow<OrderLineItem?> = mutableOrder.map {
        it?.components()?.let { components ->
            GetGuidesForGroupUseCase.toOrderLineItem(components)
        }
    }.toStateFlow(null)


    override val mutableDialogVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun setOrder(order: Order?) {
        mutableOrder.value = order
    }

    override fun setFinishedLoading(finishedLoading: Boolean) {
        this.finishedLoading.value = finishedLoading
    }

    /**
     * The two flags are written one after the other, so collectors can see showLoading become true
     * before finishedLoading does.
     */
    override fun showLoadingAndFinish() {
        showLoading.value = true
        finishedLoading.value = true
    }

    override fun setDialogVisible(show: Boolean) {
        mutableDialogVisible.value = show
    }

    override fun setSelectableCars(selectableCars: List<SelectableCar>) {
        // This is true only with two or more cars, so a list of one car gives false.
        mutableCarHasData.value = selectableCars.size > 1

        // When several cars are marked selected, only the first one is used.
        val selectedCar = selectableCars.firstOrNull { it.isSelected() }
        // A missing label becomes empty, so a car with only primary label "A" gives "A " with a
        // trailing space; no selection gives "".
        mutableSummary.value = if (selectedCar != null) {
            "${selectedCar.primaryLabel() ?: ""} ${selectedCar.secondaryLabel() ?: ""}"
        } else ""
    }
}
