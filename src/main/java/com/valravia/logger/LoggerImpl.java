package com.valravia.logger;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * This class is implementation of Logger interface for logging message, information or error.
 * 
 */
public class LoggerImpl implements Logger
{

    /** logger reference. */
    private Category logger;
    /** indents. */
    private String[] indents;

    /**
     * LoggerImpl constructor
     * 
     * @param logger
     */
    public LoggerImpl(Category logger)
    {
        this.logger = logger;
        // Slot i holds i spaces, the indent of a message logged at stack depth i.
        this.indents = new String[Logger.DEFAULT_INDENT];
        for (int i = 0; i < indents.length; i++)
        {
            indents[i] = indents(i);
        }
    }

    /**
     * Generates the indent for the message
     * 
     * @param length
     * @return
     */
    private String indents(int length)
    {
        StringBuffer sBuffer = new StringBuffer();
        // Gives length spaces; zero or a negative length gives an empty string.
        for (int i = 0; i < length; i++)
        {
            sBuffer.append(" ");
        }

        return sBuffer.toString();
    }

    /**
     * Returns the message with indents; indentation is active by default.
     * 
     * @param message
     * @return
     */
    private Object getIndents(Object message)
    {
        return getIndents(message, true);
    }

    /**
     * Returns indents
     * 
     * @param message
     * @param indentActive
     * @return
     */
    private Object getIndents(Object message, boolean indentActive)
    {
        // indentation not active, return the message as is.
        if (!indentActive)
        {
            return message;
        }

        // subtract the logging stack.
        int pos = new Throwable().getStackTrace().length;
        // The depth is counted from inside both getIndents overloads; subtracting 2 drops those
        // two frames, so a 7-frame trace selects slot 5.
        pos -= 2;

        // A depth outside 0 to 24, or an unset slot, returns the message unchanged instead of
        // throwing.
        if (pos < 0 || pos >= indents.length || indents[pos] == null)
        {
            return message;
        }
        else
        {
            // Concatenation turns the message into a String, so a null message is logged as the
            // text null after the indent.
            return indents[pos] + message;
        }
    }

    /**
     * @see Logger#fatal(Object)
     */
    public void fatal(Object object)
    {
        // Every level method calls the one-argument getIndents so the frame count behind the
        // subtraction stays the same.
        logger.fatal(getIndents(object));
    }

    /**
     * @see Logger#fatal(Object, Throwable)
     */
    public void fatal(Object object, Throwable throwable)
    {
        logger.fatal(getIndents(object), throwable);
    }

    /**
     * @see Logger#error(Object)
     */
    public void error(Object object)
    {
        logger.error(getIndents(object));
    }

    /**
     * @see Logger#error(Object, Throwable)
     */
    public void error(Object object, Throwable throwable)
    {
        logger.error(getIndents(object), throwable);
    }

    /**
     * @see Logger#warn(Object)
     */
    public void warn(Object object)
    {
        logger.warn(getIndents(object));
    }

    /**
     * @see Logger#warn(Object, Throwable)
     */
    public void warn(Object object, Throwable throwable)
    {
        logger.warn(getIndents(object), throwable);
    }

    /**
     * @see Logger#info(Object)
     */
    public void info(Object object)
    {
        logger.info(getIndents(object));
    }

    /**
     * @see Logger#info(Object, Throwable)
     */
    public void info(Object object, Throwable throwable)
    {
        logger.info(getIndents(object), throwable);
    }

    /**
     * @see Logger#debug(Object)
     */
    public void debug(Object object)
    {
        logger.debug(getIndents(object));
    }

    /**
     * @see Logger#debug(Object, Throwable)
     */
    public void debug(Object object, Throwable throwable)
    {
        logger.debug(getIndents(object), throwable);
    }

    /**
     * @see Category#isEnabledFor(Priority)
     */
    public boolean isInfoEnabled()
    {
        return logger.isEnabledFor(Priority.INFO);
    }

    /**
     * @see Category#isDebugEnabled()
     */
    public boolean isDebugEnabled()
    {
        return logger.isDebugEnabled();
    }

}
