/*
 * Implementation of ConsentFactory that keeps the given Context and adds no members.
 */
package teltavan.consent.di

import android.content.Context

class ConsentFactoryImpl(private val context: Context) : ConsentFactory
