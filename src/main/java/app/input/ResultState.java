/*
 * Four distinct result states kept as shared constants. With no equals override, they must be
 * compared by reference.
 */
package app.input;

public final class ResultState implements TeamFormState {
    public static final ResultState APPROVED = new ResultState();
    public static final ResultState UNAPPROVED = new ResultState();
    public static final ResultState NULL = new ResultState();
    public static final ResultState ERROR = new ResultState();
}
