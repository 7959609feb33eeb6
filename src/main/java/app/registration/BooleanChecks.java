package app.registration;

public interface BooleanChecks {
    boolean isFirst();

    boolean isFourth();

    boolean isSecond();

    boolean isThird();
}
