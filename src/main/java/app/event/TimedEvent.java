/*
 * Base for events that record their wall-clock creation time in milliseconds.
 */
package app.event;

public abstract class TimedEvent {
    public final long createdAt;
    public TimedEvent() {
        this.createdAt = System.currentTimeMillis();
    }
}
