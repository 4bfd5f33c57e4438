/*
 * Returns true only when the list's first entry has TormeVik enabled and its id equals vccId; an
 * empty list gives false.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

import app.insights.SmartEvteRel

private suspend fun ukTormeVikShowActiveBanner(
    list: List<SmartEvteRel>,
    vccId: String?
): Boolean
{
    list.firstOrNull().let {
        return (it?.isTormeVikEnabled == true && it.id == vccId)
    }
}
