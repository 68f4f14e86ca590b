package com.valravia.logger;

/**
 * An Interface for logging the messages, information and errors.
 * 
 */
public interface Logger
{

    // Size of the indentation table used by the implementation.
    public static final int DEFAULT_INDENT = 25;

    /**
     * Logs a message object with the FATAL level.
     * 
     * @param object
     */
    public void fatal(Object object);

    /**
     * Logs a message object and exception with the FATAL level.
     * 
     * @param object
     * @param throwable
     */
    public void fatal(Object object, Throwable throwable);

    /**
     * Logs a message object with the ERROR level.
     * 
     * @param object
     */
    public void error(Object object);

    /**
     * Logs a message object and exception with the ERROR level.
     * 
     * @param object
     * @param throwable
     */
    public void error(Object object, Throwable throwable);

    /**
     * Logs a message object with the WARN level.
     * 
     * @param object
     */
    public void warn(Object object);

    /**
     * Logs a message object and exception with the WARN level.
     * 
     * @param object
     * @param throwable
     */
    public void warn(Object object, Throwable throwable);

    /**
     * Logs a message object with the INFO level.
     * 
     * @param object
     */
    public void info(Object object);

    /**
     * Logs a message object and exception with the INFO level.
     * 
     * @param object
     * @param throwable
     */
    public void info(Object object, Throwable throwable);

    /**
     * Logs a message object with the DEBUG level.
     * 
     * @param object
     */
    public void debug(Object object);

    /**
     * Logs a message object and exception with the DEBUG level.
     * 
     * @param object
     * @param throwable
     */
    public void debug(Object object, Throwable throwable);

    /**
     * Checks whether the INFO level is enabled, e.g.
     *         if (logger.isInfoEnabled()) { logger.info(message); }
     * 
     * @return true if the INFO level is enabled, false otherwise.
     */
    public boolean isInfoEnabled();

    /**
     * Checks whether the DEBUG level is enabled, e.g.
     *         if (logger.isDebugEnabled()) { logger.debug(message); }
     * 
     * @return true if the DEBUG level is enabled, false otherwise.
     */
    public boolean isDebugEnabled();

}
