package se.evtanor.vcc.serviceLayer.tsp.model;

/**
 * Provides a way of handling errors within TspService.
 */
public class TspExceptionHandler
{
    public TspExceptionHandler()
    {
    }

    /**
     * Nested static enum with two causes. The handler itself holds no state.
     */
    public static enum Cause
    {
        NOT_LOGGED_IN,
        ACCOUNT_ALREADY_EXISTS
    }
}
