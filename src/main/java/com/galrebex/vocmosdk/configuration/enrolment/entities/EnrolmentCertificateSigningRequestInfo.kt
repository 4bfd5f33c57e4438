/*
 * Groups three subject strings: organization name, serial number and user ID.
 */
package com.galrebex.vocmosdk.configuration.enrolment.entities

data class EnrolmentCertificateSigningRequestInfo(
    val subjectOrganizationName: String,
    val subjectSerialNumber: String,
    val subjectUserId: String,
)
