/*
 * A view data type with no members, for screens that carry no state.
 */
package pririno.userguide

internal class EmptyViewData : ViewDataContracts.ViewData
