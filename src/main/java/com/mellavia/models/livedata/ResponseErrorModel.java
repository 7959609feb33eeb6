package com.mellavia.models.livedata;

import app.registration.ErrorAwareResponse;
import app.registration.ResultPayload;

/** The backend's error body (its errorObject), parsed from an unsuccessful response. */
public final class ResponseErrorModel extends ErrorAwareResponse implements ResultPayload {
}
