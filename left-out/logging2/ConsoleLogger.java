/*
 * Writes warnings to standard error with a fixed prefix unless quiet is set. getLogger returns
 * this same instance for any class, so one setQuiet call silences every caller.
 */
package logging2;

import logging.Logger;

/**
 * {@link Logger} that prints warnings to standard error unless it is set quiet.
 */
public class ConsoleLogger extends Logger
{
    public boolean quiet = false;

    @Override public Logger getLogger( Class clz ) { return this; }

    @Override public void setQuiet( boolean quiet ) { this.quiet = quiet; }

    @Override public void warn( Object value )
    {
        if ( !quiet )
        {
            System.err.print( "Warning:  " );
            System.err.println( value );
        }
    }

    @Override public void warn( Object value, Throwable throwable )
    {
        if ( !quiet )
        {
            System.err.print( "Warning:  " );
            System.err.println( value );
            // The stack trace also goes to standard error.
            throwable.printStackTrace();
        }
    }
}
