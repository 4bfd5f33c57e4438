package common

import androidx.core.util.f_2

/**
 * True only when the whole sequence matches, not when just part of it does.
 */
fun CharSequence.matches2(): Boolean = f_2.j.matcher(this).matches()
