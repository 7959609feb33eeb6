package app.registration

internal object AsString : MapFunction<Any, String> {
    override fun apply(t: Any): String {
        return t as String
    }
}
