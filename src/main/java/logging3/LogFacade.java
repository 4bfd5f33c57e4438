/*
 * Minimal logging contract. Messages arrive as Suppliers, so an implementation can skip building
 * text it will not log.
 */
package logging3;

import static org.apiguardian.api.API.Status.INTERNAL;

import java.util.function.Supplier;

import org.apiguardian.api.API;

@API(since = "1.0", status = INTERNAL)
public interface LogFacade {
    void debugWithThrowable(Throwable throwable, Supplier<String> messageSupplier);

    void warn(Supplier<String> messageSupplier);

    void debug(Supplier<String> messageSupplier);

}
