/*
 * Limits annotated strings to these market codes for lint checks. Retention is source-only, so
 * nothing of it reaches runtime. One entry joins two codes with a slash.
 */
package se.evtanor.vcc.servicebooking.domain

import androidx.annotation.StringDef

@StringDef(
    "ac", "at", "ae", "be", "bg", "ba", "cc", "ch", "cl", "cn", "cs", "cy", "cz", "hr", "ee", "fi", "fr",
    "gb", "gl", "gr", "hk", "hu", "ia", "ie", "il", "im", "in", "is", "it", "jp", "kr", "lt", "lu",
    "lv", "md", "me", "mk", "mt", "mx", "nl", "no", "nz", "pk", "pl", "pt", "ro", "ru", "sa", "se",
    "sg", "si", "sk", "tw", "us", "am", "by", "co", "ec", "id", "me/mk", "my", "ph", "pe", "ua", "us",
    "ve", "vn"
)
@Retention(AnnotationRetention.SOURCE)
annotation class Market
