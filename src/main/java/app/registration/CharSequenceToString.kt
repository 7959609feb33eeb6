/*
 * RxJava mapper that turns each CharSequence into a String through toString.
 */
package app.registration

import io.reactivex.functions.Function as MapFunction

internal object CharSequenceToString : MapFunction<CharSequence, String> {
    override fun apply(t: CharSequence): String {
        return t.toString()
    }
}
