/*
 * Source-only annotation limiting annotated Int values to the customer data field constants.
 */
package se.evtanor.vcc.servicebooking.domain

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(FIRST_NAME, SURNAME, PHONE_NUMBER, EMAIL_ADDRESS, STREET_ADDRESS, CITY, POST_CODE, MILEAGE, REG_NUMBER)
annotation class CustomerUserDataType
