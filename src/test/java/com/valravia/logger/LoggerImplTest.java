package com.valravia.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.valravia.mock.logger.MockLoggerImpl;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Category;
import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Before;
import org.junit.Test;

/**
 * Tests LoggerImpl on a real log4j Category whose events a capturing appender keeps.
 */
public class LoggerImplTest
{

    /** category under the logger. */
    private Category category;
    /** appender that keeps the category's events. */
    private CapturingAppender appender;
    /** logger under test. */
    private Logger logger;

    /**
     * Gives each test a DEBUG category with a fresh capturing appender.
     */
    @Before
    public void setUp()
    {
        category = LogManager.getLogger("LoggerImplTest");
        category.removeAllAppenders();
        category.setLevel(Level.DEBUG);
        appender = new CapturingAppender();
        category.addAppender(appender);
        logger = new LoggerImpl(category);
    }

    /**
     * Each level method reaches the appender with its level and message.
     */
    @Test
    public void logsEachLevel()
    {
        logger.fatal("f");
        logger.error("e");
        logger.warn("w");
        logger.info("i");
        logger.debug("d");
        assertEvents();
    }

    /**
     * Each two-argument level method hands its Throwable to the appender.
     */
    @Test
    public void logsThrowableAtEachLevel()
    {
        Throwable failure = new IllegalStateException("failure");
        logger.fatal("f", failure);
        logger.error("e", failure);
        logger.warn("w", failure);
        logger.info("i", failure);
        logger.debug("d", failure);
        assertEvents();
        for (LoggingEvent event : appender.events)
        {
            assertSame(failure, event.getThrowableInformation().getThrowable());
        }
    }

    /**
     * isInfoEnabled and isDebugEnabled follow the Category's level.
     */
    @Test
    public void enabledFollowsCategoryLevel()
    {
        assertTrue(logger.isInfoEnabled());
        assertTrue(logger.isDebugEnabled());
        category.setLevel(Level.INFO);
        assertTrue(logger.isInfoEnabled());
        assertFalse(logger.isDebugEnabled());
        category.setLevel(Level.WARN);
        assertFalse(logger.isInfoEnabled());
        assertFalse(logger.isDebugEnabled());
    }

    /**
     * MockLoggerImpl gives the same event as LoggerImpl for the same call from the same depth.
     */
    @Test
    public void mockLogsAsLoggerImpl() throws InterruptedException
    {
        final Logger mock = new MockLoggerImpl(category);
        final Throwable failure = new IllegalStateException("failure");
        inNewThread(() ->
        {
            logger.warn("same", failure);
            mock.warn("same", failure);
        });
        LoggingEvent real = appender.events.get(0);
        LoggingEvent mocked = appender.events.get(1);
        assertTrue(real.getRenderedMessage().startsWith(" "));
        assertEquals(real.getLevel(), mocked.getLevel());
        assertEquals(real.getRenderedMessage(), mocked.getRenderedMessage());
        assertSame(real.getThrowableInformation().getThrowable(),
                mocked.getThrowableInformation().getThrowable());
    }

    /**
     * Each extra stack frame adds one leading space, up to the end of the indentation table.
     */
    @Test
    public void indentGrowsWithStackDepth() throws InterruptedException
    {
        inNewThread(() ->
        {
            logger.info("m");
            infoAtDepth(0, "m");
            infoAtDepth(1, "m");
            infoAtDepth(Logger.DEFAULT_INDENT, "m");
            logger.info(null);
        });
        String direct = appender.events.get(0).getRenderedMessage();
        assertTrue(direct.startsWith(" "));
        assertEquals("m", direct.trim());
        String indent = direct.substring(0, direct.length() - 1);
        assertEquals(" " + direct, appender.events.get(1).getRenderedMessage());
        assertEquals("  " + direct, appender.events.get(2).getRenderedMessage());
        assertEquals("m", appender.events.get(3).getMessage());
        assertEquals(indent + "null", appender.events.get(4).getMessage());
    }

    /**
     * Logs at INFO through one frame of this method, plus one for each extra.
     * 
     * @param extra
     * @param message
     */
    private void infoAtDepth(int extra, Object message)
    {
        if (extra > 0)
        {
            infoAtDepth(extra - 1, message);
        }
        else
        {
            logger.info(message);
        }
    }

    /**
     * Runs the task in a new thread, so that the stack depth of its calls is known, and waits for it.
     * 
     * @param task
     */
    private static void inNewThread(Runnable task) throws InterruptedException
    {
        Thread thread = new Thread(task);
        thread.start();
        thread.join();
    }

    /**
     * Checks that the captured events are f, e, w, i and d, without their leading spaces, at the
     * FATAL, ERROR, WARN, INFO and DEBUG levels.
     */
    private void assertEvents()
    {
        Level[] levels = {Level.FATAL, Level.ERROR, Level.WARN, Level.INFO, Level.DEBUG};
        assertEquals(levels.length, appender.events.size());
        for (int i = 0; i < levels.length; i++)
        {
            LoggingEvent event = appender.events.get(i);
            assertEquals(levels[i], event.getLevel());
            assertEquals(String.valueOf("fewid".charAt(i)), event.getRenderedMessage().trim());
        }
    }

    /**
     * Keeps every event that reaches it.
     */
    private static class CapturingAppender extends AppenderSkeleton
    {

        /** events, in the order they came. */
        private final List<LoggingEvent> events = new ArrayList<LoggingEvent>();

        /**
         * @see AppenderSkeleton#append(LoggingEvent)
         */
        protected void append(LoggingEvent event)
        {
            events.add(event);
        }

        /**
         * Holds nothing to close.
         */
        public void close()
        {
        }

        /**
         * @return false, as the events are kept unformatted.
         */
        public boolean requiresLayout()
        {
            return false;
        }

    }

}
