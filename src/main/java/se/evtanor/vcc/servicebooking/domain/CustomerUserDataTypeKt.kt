/*
 * Integer codes 0 through 8 for customer data fields, the values CustomerUserDataType accepts.
 */
@file:JvmName("CustomerUserDataTypeKt")

package se.evtanor.vcc.servicebooking.domain

const val FIRST_NAME = 0
const val SURNAME = 1
const val PHONE_NUMBER = 2
const val EMAIL_ADDRESS = 3
const val STREET_ADDRESS = 4
const val CITY = 5
const val POST_CODE = 6
const val MILEAGE = 7
const val REG_NUMBER = 8
