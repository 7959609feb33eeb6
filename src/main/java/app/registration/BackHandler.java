/*
 * Keeps the customer's profile and the developer test tokens for the screens. Each operation first
 * posts loading to its own LiveData, then success or error. fetchProfile and both updateProfile
 * overloads call the API on the io scheduler and deliver on the main thread. All three pass
 * through handleProfile, which stores a successful body in the profile field that getProfileState
 * prefers over the session's profile. Failures with no HTTP response become an error with code 0.
 * loadTestToken takes the same path into tokenResult through handler objects.
 */
package app.registration;

import androidx.lifecycle.MutableLiveData;

import com.mellavia.MellaviaApplication;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

public final class BackHandler {
    private final MellaviaApplication app;
    public Object customerName;
    public BindingState binding;

    public BackHandler(MellaviaApplication app) {
        this.app = app;
        app.getSbsComponent().injectBackHandler(this);
    }

    // The customer's profile (More tab): fetched again on request, its marketing and AGM preferences changed at the
    // bank; the bank answers a change with the profile as it now stands, which is kept.

    private CustomerProfileState profile;
    private final MutableLiveData<LiveDataResult<ResultPayload>> profileResult = new MutableLiveData<>();
    private final MutableLiveData<LiveDataResult<ResultPayload>> marketingResult = new MutableLiveData<>();
    private final MutableLiveData<LiveDataResult<ResultPayload>> agmResult = new MutableLiveData<>();
    private final MutableLiveData<LiveDataResult<ResultPayload>> tokenResult = new MutableLiveData<>();

    private ApiService api() {
        return ApiClient.of(app).api();
    }

    /** The profile last fetched or changed, else the one the session started with. */
    public final CustomerProfileState getProfileState() {
        // Until a fetch or change succeeds, profile is null and the session's profile from binding
        // is used. After a success, the bank's latest answer takes its place.
        return profile != null ? profile : binding.getCustomerProfile();
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getProfileStateResult() {
        return profileResult;
    }

    public final void fetchProfile() {
        // Loading is posted on the calling thread before the request starts, so observers see it
        // before the success or error. A repeated call posts loading again over the previous
        // result.
        profileResult.setValue(LiveDataResult.loading());
        api().getProfile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleProfile(this, profileResult, response), error -> handleProfileError(profileResult, error));
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getProfileUpdateResult() {
        return marketingResult;
    }

    /** Contact by email, phone, post and SMS. */
    public final void updateProfile(boolean byEmail, boolean byPhone, boolean byPost, boolean bySms) {
        marketingResult.setValue(LiveDataResult.loading());
        api().putMarketingPreferences(new MarketingPreferencesPutRequest(byEmail, byPhone, byPost, bySms))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleProfile(this, marketingResult, response), error -> handleProfileError(marketingResult, error));
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getProfileImageResult() {
        return agmResult;
    }

    /** The AGM pack by email (else by post). */
    public final void updateProfile(boolean agmByEmail) {
        agmResult.setValue(LiveDataResult.loading());
        api().putAgmVotingPreferences(new AmgVotingPreferencesPutRequest(agmByEmail))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleProfile(this, agmResult, response), error -> handleProfileError(agmResult, error));
    }

    /**
     * Shared by the fetch and both preference changes. Only a 2xx response with a body replaces
     * the stored profile. A non-2xx response or an empty body leaves the stored profile as it was
     * and posts the HTTP message and code with no payload.
     */
    static void handleProfile(BackHandler owner, MutableLiveData<LiveDataResult<ResultPayload>> result, Response<CustomerProfileState> response) {
        CustomerProfileState body = response.body();
        if (response.isSuccessful() && body != null) {
            owner.profile = body;
            result.setValue(LiveDataResult.success(body, response.code()));
        } else {
            result.setValue(LiveDataResult.error(response.message(), null, response.code()));
        }
    }

    static void handleProfileError(MutableLiveData<LiveDataResult<ResultPayload>> result, Throwable error) {
        // Code 0 marks a call that got no HTTP response. A NoConnectivityException gives a
        // ConnectionErrorResult payload, and any other throwable gives a null payload.
        result.setValue(LiveDataResult.error(error.getMessage(), error instanceof NoConnectivityException ? new ConnectionErrorResult() : null, 0));
    }

    // Test tokens (developer options): the bank's tokens for one of its test customers.

    public final MutableLiveData<LiveDataResult<ResultPayload>> getTokenResult() {
        return tokenResult;
    }

    public final void loadTestToken(String customer) {
        tokenResult.setValue(LiveDataResult.loading());
        api().getTestToken(customer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiTestTokenHandler(this, customer), new BackErrorHandler(this));
    }

    /** The test customer's tokens, with the customer's number as the result's version (and metadata). */
    static void handleApiTestToken(BackHandler owner, String customer, Response<ApiTestToken> response) {
        ApiTestToken token = response.body();
        if (response.isSuccessful() && token != null) {
            // The customer string is parsed as the result's int version and is also passed
            // unchanged as the metadata. For example, "12" gives version 12 and metadata "12".
            // Integer.parseInt throws NumberFormatException for a customer that is not an integer.
            owner.tokenResult.setValue(LiveDataResult.success(token, response.code(), Integer.parseInt(customer), customer));
        } else {
            owner.tokenResult.setValue(LiveDataResult.error(response.message(), null, response.code()));
        }
    }

    static void handleBackError(BackHandler owner, Throwable error) {
        // A token call that fails before any response reuses the profile error mapping but posts
        // to tokenResult.
        handleProfileError(owner.tokenResult, error);
    }

    /** How the customer is referred to: the profile's full name. */
    public final String getProfileReference() {
        CustomerProfileState profile = getProfileState();
        // Null when neither a fetched nor a session profile exists, or when the profile has no
        // details.
        return profile != null && profile.getDetails() != null ? profile.getDetails().getFullName() : null;
    }
}
