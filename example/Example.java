import com.valravia.logger.Logger;
import com.valravia.logger.LoggerImpl;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.LogManager;

/**
 * Wraps a log4j Category in a LoggerImpl and logs from nested calls, so that the indent grows with
 * the depth of each call.
 */
public class Example
{

    /** logger reference. */
    private static final Logger LOGGER = new LoggerImpl(LogManager.getLogger(Example.class));

    /**
     * Configures log4j, logs at each level and prints which levels are enabled.
     * 
     * @param args
     */
    public static void main(String[] args)
    {
        BasicConfigurator.configure();
        LOGGER.info("Starting");
        oneCallDeeper();
        LOGGER.error("Failed, with its cause", new IllegalStateException("example failure"));
        System.out.println("isInfoEnabled: " + LOGGER.isInfoEnabled());
        System.out.println("isDebugEnabled: " + LOGGER.isDebugEnabled());
    }

    /**
     * Logs one call deeper than main.
     */
    private static void oneCallDeeper()
    {
        LOGGER.warn("One call deeper");
        twoCallsDeeper();
    }

    /**
     * Logs two calls deeper than main.
     */
    private static void twoCallsDeeper()
    {
        LOGGER.debug("Two calls deeper");
        LOGGER.fatal("Still two calls deeper");
    }

}
