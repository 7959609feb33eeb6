package app.registration;

final class MethodInvokingRunnable implements Runnable {
    private final Function0 function;

    MethodInvokingRunnable(Function0 function) {
        this.function = function;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object invoke = this.function.invoke();
        Preconditions.checkNotNullExpressionValue(invoke, "invoke(...)");
    }
}
