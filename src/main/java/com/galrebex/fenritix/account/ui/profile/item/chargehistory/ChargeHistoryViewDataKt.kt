/*
 * Creates empty view data as a new ChargeHistoryViewDataImpl on every call, which the module's
 * view data mapper returns.
 */
package com.galrebex.fenritix.account.ui.profile.item.chargehistory

import com.galrebex.fenritix.account.ui.profile.item.chargehistory.ChargeHistoryTypes.ChargeHistoryViewData

internal fun ChargeHistoryTypes.Companion.createEmptyViewData(): ChargeHistoryViewData = ChargeHistoryViewDataImpl()
