/*
 * Casts any value to String for RxJava map steps; a non-String value throws ClassCastException.
 */
package app.registration

import io.reactivex.functions.Function as MapFunction

internal object AsString : MapFunction<Any, String> {
    override fun apply(t: Any): String {
        return t as String
    }
}
