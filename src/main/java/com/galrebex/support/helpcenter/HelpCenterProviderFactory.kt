/*
 * Builds a HelpCenterProvider around a HelpCenterApi client that the given Retrofit instance
 * generates.
 */
package com.galrebex.support.helpcenter

import retrofit2.Retrofit

fun createHelpCenterProvider(retrofit: Retrofit): HelpCenterProvider = HelpCenterProvider(
    helpCenterApi = retrofit.create(
        HelpCenterApi::class.java
    )
)
