package callback;

import se.evtanor.vcc.servicelayer.tsp.model.TspException;

/**
 * One-shot answer of a TSP data call: the entity, or the TspException that ended the call.
 */
public interface ServiceCallback<T> {

    void onResponse(T entity);

    void onError(TspException error);
}
