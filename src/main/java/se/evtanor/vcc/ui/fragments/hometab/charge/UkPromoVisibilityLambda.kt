/*
 * Returns true only when resume is true and accountState is NEW_ACCOUNT.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

import se.evtanor.vcc.ui.fragments.hometab.tormevik.AccountState

internal class UkPromoVisibilityLambda {
    suspend operator fun invoke(resume: Boolean, accountState: AccountState): Boolean {
        return resume && accountState == AccountState.NEW_ACCOUNT
    }
}
