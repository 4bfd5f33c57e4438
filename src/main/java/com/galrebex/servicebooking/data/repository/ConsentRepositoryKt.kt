/*
 * Internal factory that returns a ConsentRepository backed by ConsentRepositoryImpl over the given
 * API source.
 */
package com.galrebex.servicebooking.data.repository

import com.galrebex.servicebooking.data.api.source.ConsentApiSource

internal fun createConsentRepository(consentApiSource: ConsentApiSource): ConsentRepository = ConsentRepositoryImpl(consentApiSource)
