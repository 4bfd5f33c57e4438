/*
 * Four singleton states, so a when over PstStatus needs no else branch.
 */
package se.evtanor.vcc.servicebooking.domain.model

sealed class PstStatus {
    object NotSupported : PstStatus()
    object WithoutTechnician : PstStatus()
    object FilterApplied : PstStatus()
    object FilterNotApplied : PstStatus()

}
