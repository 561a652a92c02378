package app.nav;

import app.config.AppConstantsHolder;

public abstract class DefaultValues {
    /**
     * One static final instance, so every reader gets the same object.
     */
    public static final AppConstantsHolder DEFAULT_CONFIG = new AppConstantsHolder(7, 0);

    /**
     * Shortest time the starting screen shows while the login check runs, in milliseconds.
     */
    public static final long RETRY_DELAY = 1000L;
}
