package com.galrebex.fenritix.domain

/**
 * The signed-in user as public charging sees it; any part may be missing.
 */
class FenriTixUser(
    val firstName: String?,
    val lastName: String?,
    val emailAddress: String?
)
