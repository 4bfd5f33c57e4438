/*
 * Groups the charge history contracts; ChargeHistoryViewData combines the model and presentable
 * interfaces, both still without members.
 */
package com.galrebex.fenritix.account.ui.profile.item.chargehistory

internal sealed interface ChargeHistoryTypes {

    interface ChargeHistoryModel {
    }

    interface ChargeHistoryPresentable {
    }

    interface ChargeHistoryViewData : ChargeHistoryModel, ChargeHistoryPresentable

    companion object
}
