package app.registration;

import android.app.Application;
import android.content.Context;

import java.util.Calendar;

/**
 * The app's environment settings (reached reflectively): the UAT switch and the API version the developer chose,
 * and the content stream the app reads its CMS content from. The component's session object is this instance.
 */
public final class AppSettings {
    public static final AppSettings read = new AppSettings();

    private Application application;
    private boolean uat;
    private int apiVersion = 2;
    private ResourceDescriptor contentStream;

    /** The session object for the given application. */
    public Object read(Application application) {
        this.application = application;
        return this;
    }

    public void read(boolean uat) {
        this.uat = uat;
    }

    public boolean ActivityResultRegistry$2() {
        return uat;
    }

    public void setContentView(int apiVersion) {
        this.apiVersion = apiVersion;
    }

    public int ActivityResultRegistry() {
        return apiVersion;
    }

    /** Reads the CMS content from this stream of the chosen environment. */
    public void write(ResourceDescriptor contentStream) {
        this.contentStream = contentStream;
        ApiClient client = ApiClient.of((Context) application);
        if (client != null && contentStream != null) {
            client.setEnvironment(client.getEndpoint(), client.getApiPath(), contentStream.getPathOrEmpty());
        }
    }

    public ResourceDescriptor getContentStream() {
        return contentStream;
    }

    /** Today, as the app dates its requests. */
    public Calendar ActivityResultContract() {
        return Calendar.getInstance();
    }
}
