package extension;

import org.apiguardian.api.API;
import org.junit.jupiter.api.n_2;

/**
 * Internal API; not meant for use outside the framework.
 *
 * @since 5.4
 */
@API( since = "5.4", status = API.Status.INTERNAL )
public interface ContextProvider
{
    /**
     * Implementations supply the context; marked internal since 5.4.
     */
    n_2 getContext();
}
