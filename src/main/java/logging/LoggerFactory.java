/*
 * Builds a LoggerApi by reflection. It loads the class named in loggerClassOverride, or JulLogger
 * when that is null, creates it through its no-arg constructor, and initializes it with the named
 * resource bundle.
 */
package logging;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class LoggerFactory {
    public static final String FACTORY_NAME;
    public static String loggerClassOverride;
    public static String defaultLoggerClass;

    static {
        FACTORY_NAME = "DE.c";
        defaultLoggerClass = JulLogger.class.getName();
    }

    public static LoggerApi createLogger(String loggerClass, ResourceBundle localRB, String loggerName, String initialPrefix) {
        Class c;
        try {
            c = Class.forName(loggerClass);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {
            // Load and instantiation failures return null, which getLogger turns into a
            // MissingResourceException carrying FACTORY_NAME and the logger name.
            return null;
        }
        LoggerApi logger;
        try {
            logger = (LoggerApi) c.newInstance();
        } catch (IllegalAccessException | InstantiationException | ExceptionInInitializerError | SecurityException e) {
            return null;
        }
        // Exceptions thrown by init are not caught here.
        logger.init(localRB, loggerName, initialPrefix);
        return logger;
    }

    public static LoggerApi getLogger(String rbName, String loggerName) {
        String className = loggerClassOverride;
        if (className == null) {
            className = defaultLoggerClass;
        }
        // ResourceBundle.getBundle throws MissingResourceException itself when rbName cannot be
        // found. The prefix starts out null.
        LoggerApi rc = createLogger(className, ResourceBundle.getBundle(rbName), loggerName, null);
        if (rc == null) {
            throw new MissingResourceException("Error locating the logging class", FACTORY_NAME, loggerName);
        }
        return rc;
    }
}
