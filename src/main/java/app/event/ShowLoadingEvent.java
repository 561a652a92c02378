/*
 * Timestamped event asking for a loading indicator with a string resource id. Equality and hashing
 * use only that id.
 */
package app.event;

import app.fragment.handlers.CommonUtilsKt;

public final class ShowLoadingEvent extends TimedEvent {
    public final int stringResId;

    public ShowLoadingEvent(int stringResId) {
        this.stringResId = stringResId;
    }

    public String toString() {
        // Passes the prefix, the id and a closing parenthesis to appendIntString to build the
        // text.
        return CommonUtilsKt.appendIntString(new StringBuilder("ShowLoading(stringResId="), this.stringResId, ")");
    }

    /**
     * Equality ignores the inherited createdAt, so two events for id 5 made at different times
     * compare equal.
     */
    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowLoadingEvent)) {
            return false;
        }
        if (this.stringResId != ((ShowLoadingEvent) other).stringResId) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.stringResId;
    }
}
