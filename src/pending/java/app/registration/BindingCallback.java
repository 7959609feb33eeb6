package app.registration;

import com.google.gson.Gson;
import com.mellavia.MellaviaApplication;
import com.mellavia.models.livedata.ResponseErrorModel;

import retrofit2.Response;

public final class BindingCallback {
    private final MellaviaApplication app;
    public Object bindingValue;
    public ContentMapper contentMapper;

    public BindingCallback(MellaviaApplication app) {
        this.app = app;
        app.getSbsComponent().injectBindingCallback(this);
    }

    // Results of the calls the backend refused or that did not reach it.

    /** The error result of a call the backend refused: its error envelope, the HTTP code and the first error code. */
    static LiveDataResult<ResultPayload> failure(Response<?> response) {
        ResponseErrorModel model = null;
        try {
            model = response.errorBody() == null ? null : new Gson().fromJson(response.errorBody().string(), ResponseErrorModel.class);
        } catch (Exception e) {
            Logger.log("Unreadable error body: " + e.getMessage());
        }
        String errorCode = model != null && model.hasErrorMessages() ? model.getErrorObject().getArrayOfErrors()[0].getErrorCode() : null;
        return LiveDataResult.error(response.message(), model, response.code(), errorCode);
    }

    /** The error result of a call that did not reach the backend: no network gives a ConnectionErrorResult. */
    static LiveDataResult<ResultPayload> failure(Throwable error) {
        return LiveDataResult.error(error.getMessage(), error instanceof NoConnectivityException ? new ConnectionErrorResult() : null, 0);
    }
}
