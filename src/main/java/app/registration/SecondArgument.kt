/*
 * RxJava BiFunction that ignores its first input and returns the second unchanged.
 */
package app.registration

internal object SecondArgument : io.reactivex.functions.BiFunction<Any, Any, Any> {
    override fun apply(first: Any, second: Any): Any {
        return second
    }
}
