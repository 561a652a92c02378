/*
 * LoginEvent carrying an int code, with value equality on that code: new LoginValidateFailed(3)
 * equals another built from 3, and both hash to 3.
 */
package app.login2;

import app.fragment.handlers.CommonUtilsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoginValidateFailed implements LoginEvent {
    public final int message;

    @NotNull
    public String toString() {
        // The text is assembled by appendIntString from the prefix builder, the code and the
        // closing parenthesis.
        return CommonUtilsKt.appendIntString(new StringBuilder("FormValidateFailed(message="), this.message, ")");
    }

    public int hashCode() {
        return Integer.hashCode(this.message);
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginValidateFailed)) {
            return false;
        }
        return this.message == ((LoginValidateFailed) obj).message;
    }

    public LoginValidateFailed(int i) {
        this.message = i;
    }
}
