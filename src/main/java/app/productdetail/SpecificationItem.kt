/*
 * One name-value pair in a SpecificationSection's item list.
 */
package app.productdetail

class SpecificationItem(
    val name: String,
    val value: String,
)
