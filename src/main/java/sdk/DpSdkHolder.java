package sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared holder of the callbacks that wait for the video content SDK to start. Pages create the single
 * instance on first use and register or remove their callbacks in it.
 */
public final class DpSdkHolder {
    public static DpSdkHolder instance;

    public final List<TaskCallback> callbacks = new ArrayList<>();
}
