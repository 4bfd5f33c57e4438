/*
 * Supplies the view-data mapper as a new SessionsInfoModelImpl on each call.
 */
package chargehistory

fun SessionsInfoContracts.Companion.createMapper(): SessionsInfoContracts.SessionsInfoModel {
    return SessionsInfoModelImpl()
}
