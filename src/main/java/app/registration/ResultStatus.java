package app.registration;

/** The state of an operation that a screen observes through a {@link LiveDataResult}. */
public enum ResultStatus {
    LOADING,
    SUCCESS,
    ERROR,
    FAILURE,
    SILENT
}
