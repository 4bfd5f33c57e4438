/*
 * Gathers log records per thread: each thread gets its own list, created empty the first time that
 * thread adds a record.
 */
package logging3;

import static org.apiguardian.api.API.Status.INTERNAL;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.LogRecord;

import org.apiguardian.api.API;

@API(since = "1.1", status = INTERNAL)
public class LogRecordCollector {

    public final ThreadLocal<List<LogRecord>> records = ThreadLocal.withInitial(() -> new ArrayList<>());

    public void add(LogRecord logRecord) {
        records.get().add(logRecord);
    }
}
