/*
 * Callback contract with one handler per event kind: loading, navigation, toast and delayed
 * navigation events.
 */
package app.event;

public interface EventVisitor {
    public abstract void handleShowLoading(ShowLoadingEvent showLoadingEvent);

    void handleNavigate(NavigateAction navigateAction);

    void handleShowToast(ShowToastAction showToastAction);

    void handleNavEvent(DelayedEvent navEvent);
}
