/*
 * Passes a log4j Category to LoggerImpl and keeps all of its indented logging unchanged.
 */
package com.valravia.mock.logger;

import com.valravia.logger.LoggerImpl;

import org.apache.log4j.Category;

public class MockLoggerImpl extends LoggerImpl
{

    /**
     * MockLoggerImpl Constructor
     * 
     * @param logger
     */
    public MockLoggerImpl(Category logger)
    {
        // The superclass constructor also builds the table of indent strings.
        super(logger);
    }

}
