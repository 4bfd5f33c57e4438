/*
 * Supplies a UserEnabledFieldsModel on demand through plain function-call syntax.
 */
package app.devicestate

import booking.model.UserEnabledFieldsModel as UserEnabledFields

interface DataProvider {
    operator fun invoke(): UserEnabledFields

    companion object
}
