/*
 * A model that adds no behavior beyond the combined SessionsInfoModel contract.
 */
package chargehistory

internal class SessionsInfoModelImpl : SessionsInfoContracts.SessionsInfoModel
