/*
 * Wraps a task callback lambda as a one-argument function. The int constructor argument is
 * discarded.
 */
package app.theatre;

import app.team.ui.TaskCallbackLambda;
import kotlin.jvm.functions.Function1;

public final class CallbackHolder {
    public final Function1 callback;
    public CallbackHolder(int unused, TaskCallbackLambda taskCallbackLambda) {
        this.callback = taskCallbackLambda;
    }
}
