/*
 * Implements ChargeHistoryViewData with no fields, so no instance carries data.
 */
package com.galrebex.fenritix.account.ui.profile.item.chargehistory

import com.galrebex.fenritix.account.ui.profile.item.chargehistory.ChargeHistoryTypes.ChargeHistoryViewData

internal class ChargeHistoryViewDataImpl : ChargeHistoryViewData
