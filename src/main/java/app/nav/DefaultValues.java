package app.nav;

import app.config.AppConstantsHolder;

public abstract class DefaultValues {
    /**
     * One static final instance, so every reader gets the same object.
     */
    public static final AppConstantsHolder DEFAULT_CONFIG = new AppConstantsHolder(7, 0);
}
