/*
 * Limits annotated strings to these language codes, checked by lint at source level only.
 */
package se.evtanor.vcc.servicebooking.domain

import androidx.annotation.StringDef

@StringDef(
    "sv", "en", "de", "no", "da", "nl", "pl", "fr", "ar", "it", "es"
)
@Retention(AnnotationRetention.SOURCE)
annotation class Language
