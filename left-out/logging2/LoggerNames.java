package logging2;

/**
 * Holds the name of the console logger class.
 */
public class LoggerNames
{
    /**
     * Fully qualified name of {@link ConsoleLogger}.
     */
    public static final String loggerClassName = ConsoleLogger.class.getName();
}
