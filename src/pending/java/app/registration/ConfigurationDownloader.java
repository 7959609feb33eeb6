/*
 * Abstract client base for a service exposed as an IInterface. The public constructor fills in the
 * default settings and availability objects from getInstance, and the private constructor adapts
 * the callbacks to ConfigurationData's callback types before calling super. Account and scopes are
 * then read from the ClientConfiguration. The scopes pass through the overridable impliedScopes
 * and may only shrink, and getRequiredScopes reports them only when requiresSignIn is true.
 */
package app.registration;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public abstract class ConfigurationDownloader<T extends IInterface> extends ConfigurationData<T> implements AssuranceListenerHubWildcard.ApiClient {
    private final Account account;
    private final Set<Scope> scopes;
    private final ClientConfiguration target;

    public ConfigurationDownloader(Context context, Looper looper, int callbackFlag, ClientConfiguration target, AssuranceSessionCallbacks callbacks, AssuranceSocketListener listener) {
        this(context, looper, ConfigurationDispatcherConfigurationResponseContent.getInstance(context), AssuranceFullScreenTakeoverActivity.getInstance(), callbackFlag, target, ArgumentChecks.requireNonNull(callbacks), ArgumentChecks.requireNonNull(listener));
    }

    @Deprecated
    public ConfigurationDownloader(Context context, Looper looper, int callbackFlag, ClientConfiguration target, AssurancePluginManager.ConnectedCallback writeCallback, AssurancePluginManager.FailureListener connectionFailedListener) {
        // These casts throw ClassCastException if the given objects do not also implement
        // AssuranceSessionCallbacks and AssuranceSocketListener.
        this(context, looper, callbackFlag, target, (AssuranceSessionCallbacks) writeCallback, (AssuranceSocketListener) connectionFailedListener);
    }

    private ConfigurationDownloader(Context context, Looper looper, ConfigurationDispatcherConfigurationResponseContent clientSettings, AssuranceFullScreenTakeoverActivity googleApiAvailability, int callbackFlag, ClientConfiguration target, AssuranceSessionCallbacks connectedListener, AssuranceSocketListener connectionFailedListener) {
        super(context, looper, clientSettings, googleApiAvailability, callbackFlag, wrapCallbacks(connectedListener), wrapListener(connectionFailedListener), target.getClientPackageName());
        this.target = target;
        this.account = target.getAccount();
        // impliedScopes is called from this constructor, so a subclass override runs before that
        // subclass's own field initializers have run.
        this.scopes = expandScopes(target.getScopes());
    }

    /**
     * Every scope that impliedScopes returns must already be in the input: for input {A, B}, a
     * result of {A} is kept, but {A, C} throws because C was not requested.
     */
    private final Set<Scope> expandScopes(Set<Scope> scopes) {
        Set<Scope> newScopes = impliedScopes(scopes);
        for (Scope s : newScopes) {
            if (!scopes.contains(s)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        return newScopes;
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    @Override
    protected final Set<Scope> getScopeSet() {
        return this.scopes;
    }

    @Override
    public Set<Scope> getRequiredScopes() {
        // If sign-in is not required, an empty immutable set is returned, even when scopes were
        // configured.
        return requiresSignIn() ? this.scopes : Collections.emptySet();
    }

    /**
     * A null callback gives null, so super gets no connected listener and no adapter is built.
     */
    private static ConfigurationData.ConnectionCallback wrapCallbacks(AssuranceSessionCallbacks callbacks) {
        if (callbacks == null) {
            return null;
        }
        return new CoreConstants(callbacks);
    }

    /**
     * A null listener maps to null in the same way, so connection failures then have no adapter to
     * report to.
     */
    private static ConfigurationData.ConnectionFailedCallback wrapListener(AssuranceSocketListener listener) {
        if (listener == null) {
            return null;
        }
        return new FailedListenerAdapter(listener);
    }

    // Subclasses may narrow the requested scopes; adding new ones is rejected by expandScopes.
    protected Set<Scope> impliedScopes(Set<Scope> scopes) {
        // With this default, the set from the configuration is returned as is, so expandScopes
        // always passes and getScopeSet returns that same set.
        return scopes;
    }
}
