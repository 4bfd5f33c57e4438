package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import tc.c_2

/**
 * Open and close are separately nullable, so a period may have only one.
 */
@Keep
internal data class GooglePeriodDTO (
        @c_2("open") var open: GoogleOpenCloseDTO? = null,
        @c_2("close") var close: GoogleOpenCloseDTO? = null
)
