package app.registration;

import android.content.Context;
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

/*
** =============================================================
** Network connectivity helper
** =============================================================
*/

public final class HttpConnectionHelper extends BaseFetcher {
	private final SSLSocketFactory sslSocketFactory = (Build.VERSION.SDK_INT < 19) ? new TlsSocketFactory() : null;

	public HttpConnectionHelper(FetcherHost host) {
		super(host);

	}

	@Override
	protected final boolean isOptionEnabled()
	{
		return false;
	}
	/*
	** ------------------------------------------------------------
	** Determines if we are online
	** ------------------------------------------------------------
	*/
	public final boolean isNetworkAvailable() {
		ensureReady();

		// Setup ConnectivityManager
		final ConnectivityManager cm = (ConnectivityManager)getContext().getSystemService(Context.CONNECTIVITY_SERVICE);

		// Try checking if we are connected
		NetworkInfo activeNetwork = null;
		try {
			activeNetwork = cm.getActiveNetworkInfo();
		} catch (final SecurityException e) {}
		return (activeNetwork != null) && activeNetwork.isConnected();
	}



	/*
	** ------------------------------------------------------------
	** Reads all bytes from the connection's input stream
	** ------------------------------------------------------------
	*/
	private static byte[] readBytes(HttpURLConnection conn) throws IOException {
		// We wrap the whole processing in a try-finally block to make
		// sure we close resources properly
		InputStream is = null;
		try {
			final ByteArrayOutputStream baos = new ByteArrayOutputStream();
			is = conn.getInputStream();
			byte[] buffer = new byte[1024];
			for (int len; (len = is.read(buffer)) > 0;) {
				baos.write(buffer, 0, len);
			}
			return baos.toByteArray();
		} finally {
			// Close resources here
			if (is != null) {
				is.close();
			}
		}
	}

	/*
	** ------------------------------------------------------------
	** Opens HTTP or HTTPS connection to specified URL
	** Attaches the TLS socket factory on older devices
	** ------------------------------------------------------------
	*/
	protected final HttpURLConnection openConnection(final URL url) throws IOException {
		// Open a connection and check to see if it got established
		final URLConnection conn = url.openConnection();
		if (!(conn instanceof HttpURLConnection)) {
			throw new IOException("Failed to obtain HTTP connection");
		}

		// Attach TLS socket factory as needed for older devices
		if ((sslSocketFactory != null) && (conn instanceof HttpsURLConnection)) {
			((HttpsURLConnection)conn).setSSLSocketFactory(sslSocketFactory);
		}

		// Create and return HTTP version of connection
		HttpURLConnection http = (HttpURLConnection)conn;

		// No caching, fixed timeouts, no redirects
		http.setDefaultUseCaches(false);
		http.setUseCaches(false);
		http.setConnectTimeout(60000);
		http.setReadTimeout(61000);
		http.setInstanceFollowRedirects(false);
		http.setDoInput(true);

		return http;
	}
}
