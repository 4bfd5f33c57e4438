/*
 * Reports whether the whole character sequence matches the AndroidX email address pattern.
 */
package common

import androidx.core.util.PatternsCompat

fun CharSequence.isEmailAddress(): Boolean = PatternsCompat.EMAIL_ADDRESS.matcher(this).matches()
