package dalrilia.stomp

import com.galrebex.presentation.support.ui.dalrilia.helpers.stomp.dto.LifecycleEvent
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * A client for STOMP sessions.
 */
interface StompClient {

    /**
     * Send a STOMP message.
     *
     * @param stompMessage The STOMP message.
     */
    fun send(stompMessage: String): Completable

    /**
     * Observe [LifecycleEvent]s.
     */
    fun lifecycleEvents(): Observable<LifecycleEvent>

    /**
     * Observe messages from the server as they arrive.
     */
    fun messages(): Observable<String>

    /**
     * Disconnect from the STOMP session.
     */
    fun disconnect(): Completable
}
