/*
 * Networking helpers for a service component: a connectivity check through ConnectivityManager, a
 * factory for HttpURLConnection with fixed settings, and a reader that drains a response body into
 * a byte array. On devices below API 19, every HTTPS connection opened here gets a
 * LegacyTlsSocketFactory.
 */
package app.registration;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class HttpFetcher extends ServiceComponent {
    /**
     * Null from API 19 onward, in which case openConnection leaves the platform's default socket
     * factory in place.
     */
    private final SSLSocketFactory sslSocketFactory = Build.VERSION.SDK_INT < 19 ? new LegacyTlsSocketFactory() : null;

    HttpFetcher(ServiceHost host) {
        super(host);
    }

    @Override
    protected final boolean onInitialize() {
        return false;
    }

    /**
     * Calls ensureInitialized before using the context. A SecurityException from
     * getActiveNetworkInfo, such as when the network-state permission is missing, is treated as
     * having no connection.
     */
    public final boolean isNetworkConnected() {
        ensureInitialized();
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService("connectivity");
        NetworkInfo networkInfo = null;
        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException unused) {
        }
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Reads 1024 bytes at a time until read returns a non-positive count. The stream is closed in
     * finally even if reading throws, but the connection itself is not disconnected.
     */
    static byte[] readBytes(HttpURLConnection httpURLConnection) throws IOException {
        InputStream inputStream = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            inputStream = httpURLConnection.getInputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read <= 0) {
                    return byteArrayOutputStream.toByteArray();
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    /**
     * Rejects non-HTTP URLs such as file: with an IOException. Caches are disabled, the connect
     * and read timeouts are 60 s and 61 s, and redirects are not followed, so a 3xx response
     * reaches the caller unchanged.
     */
    protected final HttpURLConnection openConnection(URL url) throws IOException {
        URLConnection openConnection = url.openConnection();
        if (!(openConnection instanceof HttpURLConnection)) {
            throw new IOException("Failed to obtain HTTP connection");
        }
        SSLSocketFactory sSLSocketFactory = this.sslSocketFactory;
        if (sSLSocketFactory != null && (openConnection instanceof HttpsURLConnection)) {
            ((HttpsURLConnection) openConnection).setSSLSocketFactory(sSLSocketFactory);
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
        httpURLConnection.setDefaultUseCaches(false);
        httpURLConnection.setUseCaches(false);
        httpURLConnection.setConnectTimeout(60000);
        httpURLConnection.setReadTimeout(61000);
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setDoInput(true);
        return httpURLConnection;
    }

    /**
     * Delegates to readBytes with the given connection.
     */
    static byte[] access$300(HttpFetcher fetcher, HttpURLConnection connection) throws IOException {
        return readBytes(connection);
    }
}
