/*
 * RxJava mapper that returns true when a string holds any non-whitespace character.
 */
package app.registration

import io.reactivex.functions.Function as MapFunction

internal object IsNotBlank : MapFunction<String, Boolean> {
    override fun apply(t: String): Boolean {
        return t.isNotBlank()
    }
}
