package app.nav;

import java.util.concurrent.TimeUnit;

/**
 * All values are in milliseconds except ONE_MINUTE_SECONDS, which is 60 seconds.
 */
public abstract class TimeConstants {
    public static final int ZERO = 0;

    public static final long SHORT_DELAY_MS =
            TimeUnit.SECONDS.toMillis(2); // 2秒

    public static final long ONE_SECOND_MS =
            TimeUnit.SECONDS.toMillis(1); // 1秒

    // 60秒（1分钟）
    public static final long ONE_MINUTE_SECONDS =
            TimeUnit.MINUTES.toSeconds(1); // 60秒

    /**
     * Converting milliseconds to milliseconds leaves 600 unchanged.
     */
    public static final long SHORT_TIMEOUT_MS =
            TimeUnit.MILLISECONDS.toMillis(600); // 600ms

    /**
     * Shortest time the starting screen shows before the auto login moves on.
     */
    public static final long loginDelay =
            TimeUnit.SECONDS.toMillis(1);
}
