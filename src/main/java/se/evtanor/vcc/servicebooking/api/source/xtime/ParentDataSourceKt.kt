/*
 * Named HTTP status codes that exception mapping turns into problem types.
 */
@file:JvmName("ParentDataSourceKt")

package se.evtanor.vcc.servicebooking.api.source.xtime

const val UNKNOWN_USER_HTTP_CODE: Int = 404

const val CONSENT_CHECK_FAIL_HTTP_CODE: Int = 428
