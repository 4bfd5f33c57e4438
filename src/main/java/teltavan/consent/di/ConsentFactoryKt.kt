/*
 * Companion extension, so callers write ConsentFactory.createConsent(context) to get a
 * ConsentFactoryImpl.
 */
package teltavan.consent.di

import android.content.Context

fun ConsentFactory.Companion.createConsent(context: Context): ConsentFactory = ConsentFactoryImpl(context)
