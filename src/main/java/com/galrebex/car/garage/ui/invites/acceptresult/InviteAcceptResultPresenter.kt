/*
 * Factory on the contract's Holder that returns a new InviteAcceptResultPresenterImpl behind the
 * presenter interface.
 */
package com.galrebex.car.garage.ui.invites.acceptresult

import com.galrebex.car.garage.ui.invites.acceptresult.InviteAcceptResultContract.InviteAcceptResultPresenter

internal fun InviteAcceptResultContract.Holder.createPresenter(): InviteAcceptResultPresenter =
    InviteAcceptResultPresenterImpl()
