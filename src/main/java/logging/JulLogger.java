/*
 * Implements LoggerApi on top of java.util.logging. init must run first: it looks up the named
 * Logger and stores the resource bundle, prefix and logger name. Each log call maps an integer
 * level to a JUL Level and checks isLoggable. Only then does publish localize and format the
 * message, and it logs a LogRecord carrying the prefix, source class, source method and logger
 * name.
 */
package logging;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class JulLogger implements LoggerApi {
    public ResourceBundle bundle;
    public String loggerName;
    public Logger logger;
    public ResourceBundle localBundle;
    public String prefix;
    public String sourceName;

    /**
     * All state stays null until init, so any logging call made before it fails on the null
     * logger.
     */
    public JulLogger() {
        Logger logger = null;
        this.localBundle = null;
        this.bundle = this.localBundle;
        this.sourceName = null;
        this.prefix = null;
        this.loggerName = null;
        this.logger = logger;
    }

    @Override // logging.LoggerApi
    public boolean isLoggable(int msgType) {
        return this.logger.isLoggable(toLevel(msgType));
    }

    @Override // logging.LoggerApi
    public void init(ResourceBundle localRB, String loggerName, String initialPrefix) {
        // After init both bundle fields hold localRB, so logAt and logWithBundle read the same
        // bundle.
        this.bundle = this.localBundle;
        this.prefix = initialPrefix;
        this.loggerName = loggerName;
        this.logger = Logger.getLogger(loggerName);
        this.localBundle = localRB;
        this.bundle = localRB;
        // Key "0" must exist in the bundle; otherwise ResourceBundle.getString throws
        // MissingResourceException and init stops there.
        this.sourceName = localRB.getString("0");
    }

    @Override // logging.LoggerApi
    public void setPrefix(String newPrefix) {
        this.prefix = newPrefix;
    }

    /**
     * Maps 1 to 7 onto SEVERE, WARNING, INFO, CONFIG, FINE, FINER and FINEST; any other number
     * gives null.
     */
    public final Level toLevel(int msgType) {
        switch (msgType) {
            case 1:
                return Level.SEVERE;
            case 2:
                return Level.WARNING;
            case 3:
                return Level.INFO;
            case 4:
                return Level.CONFIG;
            case 5:
                return Level.FINE;
            case 6:
                return Level.FINER;
            case 7:
                return Level.FINEST;
            default:
                return null;
        }
    }

    /**
     * A missing key falls back to the ID itself, so an unknown ID is logged as its own text, still
     * passed through MessageFormat.
     */
    public final String localize(ResourceBundle bundle, String id) {
        String value;
        try {
            value = bundle.getString(id);
        } catch (MissingResourceException e) {
            value = id;
        }
        return value;
    }

    /**
     * Example: if the bundle maps "open" to "Opened {0}", the parameters are ["a.txt"] and the
     * prefix is "db", the record text is "db: Opened a.txt". A null prefix puts "null: " in front.
     */
    public final void publish(Level level, String sourceClass, String sourceMethod, String sourceName, ResourceBundle bundle, String messageID, Object[] parameters, Throwable thrown) {
        String message = messageID;
        // messages containing "=====" are logged verbatim
        if (!message.contains("=====")) {
            // MessageFormat gives quotes and braces special meaning, so localized patterns must
            // follow its syntax.
            message = MessageFormat.format(localize(bundle, message), parameters);
        }
        LogRecord lr = new LogRecord(level, this.prefix + ": " + message);
        lr.setSourceClassName(sourceClass);
        lr.setSourceMethodName(sourceMethod);
        lr.setLoggerName(this.loggerName);
        if (thrown != null) {
            lr.setThrown(thrown);
        }
        this.logger.log(lr);
    }

    /**
     * Warning and severe go through logAt, which uses localBundle; the fine and finer variants go
     * through logWithBundle, which uses bundle.
     */
    @Override // logging.LoggerApi
    public void warning(String cls, String method, String name, Object[] args) {
        logAt(2, cls, method, name, args, null);
    }

    @Override // logging.LoggerApi
    public void warningWithThrowable(String cls, String method, String name, Object[] args, Throwable thr) {
        logAt(2, cls, method, name, args, thr);
    }

    @Override // logging.LoggerApi
    public void fine(String cls, String method, String name) {
        logWithBundle(5, cls, method, name, null, null);
    }

    @Override // logging.LoggerApi
    public void finer(String cls, String method, String name) {
        logWithBundle(6, cls, method, name, null, null);
    }

    @Override // logging.LoggerApi
    public void fineWithArgs(String cls, String method, String name, Object[] args) {
        logWithBundle(5, cls, method, name, args, null);
    }

    @Override // logging.LoggerApi
    public void fineWithThrowable(String cls, String method, String name, Object[] args, Throwable thr) {
        logWithBundle(5, cls, method, name, args, thr);
    }

    /**
     * Checks the level first, so disabled levels skip both the lookup and the formatting.
     */
    public void logWithBundle(int level, String sourceClass, String sourceMethod, String messageID, Object[] parameters, Throwable thrown) {
        Level l = toLevel(level);
        if (this.logger.isLoggable(l)) {
            publish(l, sourceClass, sourceMethod, this.sourceName, this.bundle, messageID, parameters, thrown);
        }
    }

    /**
     * Same check as logWithBundle, but reads localBundle instead of bundle.
     */
    public void logAt(int level, String sourceClass, String sourceMethod, String messageID, Object[] parameters, Throwable thrown) {
        Level l = toLevel(level);
        if (this.logger.isLoggable(l)) {
            publish(l, sourceClass, sourceMethod, this.sourceName, this.localBundle, messageID, parameters, thrown);
        }
    }

    @Override // logging.LoggerApi
    public void severe(String cls, String method, String name, Object[] args) {
        logAt(1, cls, method, name, args, null);
    }
}
