package se.evtanor.vcc.plugins.voccomponentframework.contentoperations

/**
 * Runs a view's content operations: told when one has added its content, it starts the next.
 */
interface ContentOperationDelegate {
    fun contentOperationDidFinish(contentOperation: ContentOperation)
}
