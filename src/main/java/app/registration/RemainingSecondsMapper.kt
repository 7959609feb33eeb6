package app.registration

import io.reactivex.functions.Function as MapFunction

// Turns an elapsed tick count into the seconds left of a 30 second countdown.
internal object RemainingSecondsMapper : MapFunction<Long, Long> {
    override fun apply(v: Long): Long {
        return 30 - (v + 1)
    }
}
