/*
 * Converts the network response into the CbvSubscription model, copying fields across one by one.
 */
package com.galrebex.carebyvolvosubscription.data.cbvSubscriptionUS

import com.galrebex.carebyvolvosubscription.data.subscriptions.CbvSubscription

fun CbVSubscriptionUSResponse.toCbvSubscription(): CbvSubscription {
    // Arguments are positional and depend on CbvSubscription's parameter order. Only contractId is
    // named, and subscriptionFaqUrl and upgradeUrl are not carried over.
    return CbvSubscription(
        this.dcomOrderId,
        this.vin,
        this.startDate,
        this.deliveryDate,
        this.endDate,
        this.annualContractualMileage,
        this.mileageAtContractStart,
        this.cost,
        this.state,
        this.type,
        contractId = this.contractId
    )
}
