package app.registration

internal object SecondArgument : CombineFunction<Any?, Any?, Any?> {
    override fun apply(first: Any?, second: Any?): Any? {
        return second
    }
}
