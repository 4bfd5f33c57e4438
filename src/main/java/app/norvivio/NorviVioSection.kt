/*
 * Groups a list of NorviVio entries under one shared description.
 */
package app.norvivio

data class NorviVioSection(val description: String, val vinList: List<NorviVio>)
