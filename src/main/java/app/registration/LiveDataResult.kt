package app.registration

/**
 * The outcome of an operation as a screen observes it: its status, its payload and, on failure, the message,
 * the HTTP code and the backend's error code. [version] carries a content version, [metadata] a label.
 */
class LiveDataResult<T>(
    val status: ResultStatus,
    val data: T? = null,
    val message: String? = null,
    val code: Int = 0,
    val errorCode: String? = null,
    val version: Int = 0,
    val metadata: String? = null
) {
    companion object {
        @JvmStatic
        fun <T> loading(): LiveDataResult<T> = LiveDataResult(ResultStatus.LOADING)

        @JvmStatic
        @JvmOverloads
        fun <T> success(data: T?, code: Int = 200, version: Int = 0, metadata: String? = null): LiveDataResult<T> =
            LiveDataResult(ResultStatus.SUCCESS, data, code = code, version = version, metadata = metadata)

        @JvmStatic
        @JvmOverloads
        fun <T> error(message: String?, data: T?, code: Int, errorCode: String? = null): LiveDataResult<T> =
            LiveDataResult(ResultStatus.ERROR, data, message, code, errorCode)
    }
}
