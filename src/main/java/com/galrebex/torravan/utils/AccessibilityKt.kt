package com.galrebex.torravan.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

/**
 * Gives the element the accessibility [role] (e.g. [Role.Button]) that screen readers announce.
 */
fun Modifier.withAccessibility(role: Role? = null): Modifier =
    if (role == null) this else semantics { this.role = role }
