package app.registration

internal object CharSequenceToString : MapFunction<CharSequence, String> {
    override fun apply(t: CharSequence): String {
        return t.toString()
    }
}
