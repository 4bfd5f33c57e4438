/*
 * Declares four fixed consent states; order follows declaration, giving ordinal values zero to
 * three.
 */
package com.galrebex.remotesetup.domain.digitalservices.model

enum class MnoConsentStatus {
    NOT_READY,
    NOT_ACCEPTED,
    ACCEPTED,
    NOT_NEEDED
}
