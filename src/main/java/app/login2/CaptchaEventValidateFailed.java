/*
 * Value-type ImageCaptchaEvent carrying one int code, compared and hashed by that code alone, so
 * two failures with the same code are interchangeable.
 */
package app.login2;

import app.fragment.handlers.CommonUtilsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CaptchaEventValidateFailed implements ImageCaptchaEvent {
    public final int message;

    @NotNull
    public String toString() {
        return CommonUtilsKt.appendIntString(new StringBuilder("FormValidateFailed(message="), this.message, ")");
    }

    public int hashCode() {
        // Integer.hashCode returns the int itself, so code 7 hashes to 7, which stays consistent
        // with equals.
        return Integer.hashCode(this.message);
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptchaEventValidateFailed)) {
            return false;
        }
        return this.message == ((CaptchaEventValidateFailed) obj).message;
    }

    public CaptchaEventValidateFailed(int i) {
        this.message = i;
    }
}
