/*
 * Creates java.util.logging-backed loggers, one per class, and fans every record out to a
 * process-wide set of collectors. log first checks the level. When the JUL logger would drop the
 * record and no collectors are registered, it returns without calling the message supplier.
 * Otherwise it builds a single LogRecord, with the caller found by walking the stack. It publishes
 * that record to JUL only when loggable, and adds it to every registered collector whatever its
 * level.
 */
package logging3;

import static java.util.logging.Level.FINE;
import static java.util.logging.Level.WARNING;
import static org.apiguardian.api.API.Status.INTERNAL;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.apiguardian.api.API;
import org.junit.platform.commons.JUnitException;

@API(since = "1.0", status = INTERNAL)
public final class LoggerFactory {

    /**
     * A concurrent key set, so collectors can be added or removed while log iterates over it on
     * other threads.
     */
    public static final Set<LogRecordCollector> collectors = ConcurrentHashMap.newKeySet();

    /**
     * Returns a raw Set, which is why log casts each element back to LogRecordCollector.
     */
    public static Set getCollectors() {
        return collectors;
    }

    public static LogFacade getLogger(Class<?> clazz) {
        if (clazz == null) {
            // A null class fails with JUnitException instead of a NullPointerException from
            // getName.
            throw new JUnitException("Class must not be null");
        }
        return new JulLogger(clazz.getName());
    }

    public static final class JulLogger implements LogFacade {
        public static final String LOGGER_CLASS_NAME;

        public final String name;
        public final Logger logger;

        static {
            // Holds the binary name of this nested class, "logging3.LoggerFactory$JulLogger",
            // which is the form stack frames report.
            LOGGER_CLASS_NAME = JulLogger.class.getName();
        }

        public JulLogger(String name) {
            this.name = name;
            this.logger = Logger.getLogger(name);
        }

        public static String resolveMessage(Supplier<String> messageSupplier) {
            // A null supplier yields a null message rather than an exception.
            return messageSupplier != null ? messageSupplier.get() : null;
        }

        @Override
        public void debugWithThrowable(Throwable throwable, Supplier<String> messageSupplier) {
            log(FINE, throwable, messageSupplier);
        }

        @Override
        public void warn(Supplier<String> messageSupplier) {
            log(WARNING, null, messageSupplier);
        }

        @Override
        public void debug(Supplier<String> messageSupplier) {
            log(FINE, null, messageSupplier);
        }

        public final LogRecord createRecord(Level level, Throwable throwable, String message) {
            // The caller is the first frame after the frames of this logger class
            String sourceClassName = null;
            String sourceMethodName = null;
            boolean self = false;
            // Example: for frames createRecord, log and debug, all in JulLogger, followed by
            // Foo.bar, the loop sets self on the first of them and stops at Foo.bar. If no frame
            // follows the logger frames, both names stay null.
            for (StackTraceElement next : new Throwable().getStackTrace()) {
                String className = next.getClassName();
                if (LOGGER_CLASS_NAME.equals(className)) {
                    self = true;
                } else if (self) {
                    sourceClassName = className;
                    sourceMethodName = next.getMethodName();
                    break;
                }
            }

            LogRecord logRecord = new LogRecord(level, message);
            logRecord.setLoggerName(name);
            logRecord.setThrown(throwable);
            // JUL will not infer the caller by itself, so we need to provide information here, since our usual adapter
            // is an indirection that should be invisible in the log file:
            logRecord.setSourceClassName(sourceClassName);
            logRecord.setSourceMethodName(sourceMethodName);
            // Ensure resource bundle is present in the log record
            logRecord.setResourceBundleName(logger.getResourceBundleName());
            logRecord.setResourceBundle(logger.getResourceBundle());
            return logRecord;
        }

        public final void log(Level level, Throwable throwable, Supplier<String> messageSupplier) {
            // Evaluated once, so the early return and the publish decision below use the same
            // answer.
            boolean isLoggable = this.logger.isLoggable(level);

            //If not loggable and there are no collectors, return directly.
            if (!isLoggable && LoggerFactory.getCollectors().isEmpty()) {
                return;
            }

            //Need create log record;
            LogRecord logRecord = createRecord(level, throwable, resolveMessage(messageSupplier));
            if (isLoggable) {
                this.logger.log(logRecord);
            }
            //Hand the record to every collector;
            LoggerFactory.getCollectors().forEach(c -> ((LogRecordCollector) c).add(logRecord));
        }
    }
}
