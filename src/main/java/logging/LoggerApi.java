/*
 * Logging contract keyed by source class, source method and a message ID, with optional parameters
 * and throwable. init supplies the resource bundle, logger name and prefix.
 */
package logging;

import java.util.ResourceBundle;

public interface LoggerApi {
    void fine(String sourceClass, String sourceMethod, String messageID);

    void fineWithArgs(String sourceClass, String sourceMethod, String messageID, Object[] parameters);

    void fineWithThrowable(String sourceClass, String sourceMethod, String messageID, Object[] parameters, Throwable thrown);

    void finer(String sourceClass, String sourceMethod, String messageID);

    void init(ResourceBundle localRB, String loggerName, String initialPrefix);

    /**
     * In JulLogger, levels 1 to 7 map to SEVERE through FINEST.
     */
    boolean isLoggable(int msgType);

    void setPrefix(String newPrefix);

    void severe(String sourceClass, String sourceMethod, String messageID, Object[] parameters);

    void warning(String sourceClass, String sourceMethod, String messageID, Object[] parameters);

    void warningWithThrowable(String sourceClass, String sourceMethod, String messageID, Object[] parameters, Throwable thrown);
}
