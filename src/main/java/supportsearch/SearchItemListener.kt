/*
 * Callback interface that receives the SupportSearchItem passed to onItemSelected.
 */
package supportsearch

interface SearchItemListener {
    fun onItemSelected(item: SupportSearchItem)
}
