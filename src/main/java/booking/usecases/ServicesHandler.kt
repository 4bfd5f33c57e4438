/*
 * Callback that receives the changed additional-services list, which may itself be null.
 */
package booking.usecases

import booking.model.AdditionalServiceModel

fun interface ServicesHandler {
    companion object

    fun onServicesChanged(list: List<AdditionalServiceModel>?)
}
