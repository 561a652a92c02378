/*
 * Team-form state carrying whether the submit control is enabled. Equality and hashing depend only
 * on that flag.
 */
package app.input;

public final class InputtingState implements TeamFormState {
    public final boolean submitEnabled;

    public InputtingState(boolean submitEnabled) {
        this.submitEnabled = submitEnabled;
    }

    public String toString() {
        return "Inputting(submitEnabled=" + this.submitEnabled + ")";
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputtingState)) {
            return false;
        }
        if (this.submitEnabled != ((InputtingState) other).submitEnabled) {
            return false;
        }
        return true;
    }

    /**
     * Yields 1 for true and 0 for false, so equal states always hash alike.
     */
    @Override // java.lang.Object
    public int hashCode() {
        return (this.submitEnabled ? 1 : 0) != 0 ? 1 : 0;
    }
}
