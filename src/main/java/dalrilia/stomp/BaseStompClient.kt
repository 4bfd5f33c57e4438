/*
 * Implements the shared StompClient behaviour on top of subclass hooks. send, disconnect and close
 * wrap doSend, doDisconnect and doClose in Completables that run only when subscribed. Subclasses
 * push incoming traffic through dispatchLifecycleEvent and dispatchMessage into two
 * PublishSubjects, which lifecycleEvents and messages expose. Those subjects do not replay, so an
 * observer only sees events emitted after it subscribes.
 */
package dalrilia.stomp

import com.galrebex.presentation.support.ui.dalrilia.helpers.stomp.dto.LifecycleEvent
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

abstract class BaseStompClient : StompClient {

    companion object {
        val TAG: String = BaseStompClient::class.java.simpleName
    }

    private val lifecycleSubject: PublishSubject<LifecycleEvent> = PublishSubject.create<LifecycleEvent>()
    private val messageSubject: PublishSubject<String> = PublishSubject.create<String>()

    /**
     * Send a STOMP message.
     *
     * @param stompMessage The STOMP message.
     */
    override fun send(stompMessage: String): Completable {
        return Completable.fromCallable {
            // The session is checked inside the callable, so it is read at subscription time
            // rather than when send is called; a null session makes the Completable fail with
            // IllegalStateException.
            if (getSession() == null) {
                throw IllegalStateException("Not connected")
            }
            doSend(stompMessage);
            // Completable ignores the callable's result; null only satisfies the lambda's return.
            null
        }
    }

    /**
     * Observe [LifecycleEvent]s.
     */
    override fun lifecycleEvents(): Observable<LifecycleEvent> {
        return lifecycleSubject
    }

    /**
     * Observe messages from the server as they arrive.
     */
    override fun messages(): Observable<String> {
        return messageSubject.startWith(close().toObservable())
    }

    /**
     * Disconnect from the STOMP session.
     */
    override fun disconnect(): Completable {
        // doDisconnect runs again on every subscription and never when disconnect is merely
        // called.
        return Completable.fromAction{
            doDisconnect()
        }
    }

    /**
     * send treats any non-null value as connected.
     */
    abstract fun getSession() : Any?

    abstract fun doDisconnect()

    abstract fun doSend(stompMessage: String)

    /**
     * Subclasses call this to publish a lifecycle event; with no current subscriber the event is
     * dropped.
     */
    fun dispatchLifecycleEvent(lifecycleEvent: LifecycleEvent) {
        lifecycleEvent.type.name
        lifecycleSubject.onNext(lifecycleEvent)
    }

    fun dispatchMessage(stompMessage: String) {
        messageSubject.onNext(stompMessage)
    }

    fun close(): Completable {
        return Completable.fromAction {
            doClose()
        }
    }

    abstract fun doClose()
}
