package com.galrebex.privorio.ui.history.list

// Content type lambda for the session history items; every item has the default null type
class SessionHistoryContentTypeLambda : (Any?) -> Any? {
    /**
     * Returns null for every item, so all rows share one content type.
     */
    override operator fun invoke(item: Any?): Any? = null
}
