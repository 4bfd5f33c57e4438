/*
 * Groups contact details; all four fields are nullable, so any may be absent.
 */
package model

data class PersonalDetails(
    val name : String?,
    val email : String?,
    val phone : String?,
    val address : String?,
)
