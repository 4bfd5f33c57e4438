/*
 * Moshi qualifier; runtime retention lets Moshi find it through reflection.
 */
package com.salesforce.android.smi.remote.internal.adapters

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MessageServerTimestamp
