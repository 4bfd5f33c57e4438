package com.galrebex.fenritix.ui.chargingstationdetails

// Default content type: every item maps to null
private object ConnectorsItemsNoKey : (Any?) -> Nothing? {
    /**
     * The Nothing? return type means this can only ever return null.
     */
    override fun invoke(item: Any?): Nothing? = null
}
