package com.galrebex.settings.legal.domain.termsandconditions.entity

import androidx.annotation.Keep

/**
 * Class which defines the types of CBV terms documents
 */
@Keep
enum class CbvTermsDocumentType {
    MAIN,
    FREEDOM_FUND_HIRE,
    FREEDOM_FUND_SERVICES,
    ACCESSORY_LIFECYCLE_FOLLOWSCUSTOMER,
    CAR_SERVICE_PLAN,
}
