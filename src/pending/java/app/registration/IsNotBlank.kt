package app.registration

internal object IsNotBlank : MapFunction<String, Boolean> {
    override fun apply(t: String): Boolean {
        return t.isNotBlank()
    }
}
