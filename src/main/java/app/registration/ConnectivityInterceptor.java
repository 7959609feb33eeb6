/*
 * OkHttp interceptor that stops network calls while the device is offline. intercept asks
 * ExternalIntentsKt.isOnline with the stored Context, and if that returns false it throws
 * NoConnectivityException. Because that is an IOException, the call fails before any request moves
 * further down the chain. When the device is online, intercept passes a rebuilt request down the
 * chain and returns whatever response the rest of the chain produces.
 */
package app.registration;

import android.content.Context;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class ConnectivityInterceptor implements Interceptor {
    private static int savedIndex = 0;
    private final Context context;
    private static int index = 1;

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        int i = index + 87;
        savedIndex = i % 128;
        char c = i % 2 != 0 ? (char) 0 : '0';
        // index always stays odd, so the null dereferences below are never reached
        if (c != '0') {
            Intrinsics.checkNotNullParameter(chain, "chain");
            boolean connected = ExternalIntentsKt.isOnline(this.context);
            Object[] objArr = null;
            int length = objArr.length;
            if (!connected) {
                throw new NoConnectivityException();
            }
        } else {
            Intrinsics.checkNotNullParameter(chain, "chain");
            if (!ExternalIntentsKt.isOnline(this.context)) {
                throw new NoConnectivityException();
            }
        }
        // newBuilder().build() with no changes produces a request with the same URL, method,
        // headers and body; any exception from proceed propagates to the caller.
        Response intercept2 = chain.proceed(chain.request().newBuilder().build());
        int i4 = savedIndex + 57;
        index = i4 % 128;
        if (i4 % 2 == 0) {
            ((ConnectivityInterceptor) null).hashCode();
        }
        return intercept2;
    }

    public ConnectivityInterceptor(Context context) {
        // A null context throws at construction, reported under the name "mContext".
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
    }
}
