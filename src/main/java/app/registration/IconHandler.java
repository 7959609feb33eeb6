package app.registration;

import androidx.lifecycle.MutableLiveData;

import com.mellavia.MellaviaApplication;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;
import retrofit2.Response;

public final class IconHandler {
    private final MellaviaApplication app;
    public Object itemValue;

    public IconHandler(MellaviaApplication app) {
        this.app = app;
        app.getSbsComponent().injectIconHandler(this);
    }

    // Secure messages: the customer's messages, the unread count, a change of status (read, unread, deleted) and a
    // message sent. Each call names the session (its bearer token) and the device the customer registered.
    private final MutableLiveData<LiveDataResult<ResultPayload>> messages = new MutableLiveData<>();
    private final MutableLiveData<LiveDataResult<ResultPayload>> unreadCount = new MutableLiveData<>();
    private final MutableLiveData<LiveDataResult<ResultPayload>> batchStatus = new MutableLiveData<>();
    private final MutableLiveData<LiveDataResult<ResultPayload>> sendStatus = new MutableLiveData<>();
    /** The latest request for the messages: an answer to an earlier one is not shown. */
    private int messagesRequest;

    /** The customer's messages (MessagesResponse). */
    public final MutableLiveData<LiveDataResult<ResultPayload>> messageStatus() {
        return messages;
    }

    /** The change of a batch of messages' status (ItemSummary). */
    public final MutableLiveData<LiveDataResult<ResultPayload>> branchStatus() {
        return batchStatus;
    }

    /** The message sent to the bank (SettingsHolderC). */
    public final MutableLiveData<LiveDataResult<ResultPayload>> contactStatus() {
        return sendStatus;
    }

    /** The number of unread messages (UnreadCount). */
    public final MutableLiveData<LiveDataResult<ResultPayload>> getUnreadCount() {
        return unreadCount;
    }

    public final void loadMessages(String authorization, String deviceId) {
        messages.setValue(LiveDataResult.loading());
        onMain(ApiClient.of(app).api().getMessages(authorization, deviceId))
                .subscribe(new IconHandlerIndexCallback<>(this, ++messagesRequest), new IconHandlerErrorCallback<>(this));
    }

    static void handleMessages(IconHandler owner, int index, MessagesResponse model) {
        if (index == owner.messagesRequest) {
            owner.messages.setValue(LiveDataResult.success(model));
        }
    }

    static void handleError(IconHandler owner, Throwable error) {
        owner.messages.setValue(errorResult(error));
    }

    public final void loadUnreadCount(String authorization, String deviceId) {
        onMain(ApiClient.of(app).api().getUnreadCount(authorization, deviceId)).subscribe(
                count -> unreadCount.setValue(LiveDataResult.success(count)), error -> unreadCount.setValue(errorResult(error)));
    }

    /** Marks a message, known by its account and the time it was sent, read, unread or deleted. */
    public final void saveSecureMessageBatch(String accountNumber, Date timeMessageSent, SecureMessageBatch.MessageStatus status,
            String authorization, String deviceId) {
        batchStatus.setValue(LiveDataResult.loading());
        onMain(ApiClient.of(app).api().putMessageStatus(authorization, deviceId, new SecureMessageBatch(accountNumber, status, timeMessageSent)))
                .subscribe(new IconHandlerModelCallback<>(this), new IconHandlerErrorRelay<>(this));
    }

    static void handleItemSummary(IconHandler owner, ItemSummary model) {
        owner.batchStatus.setValue(LiveDataResult.success(model));
    }

    static void relayError(IconHandler owner, Throwable error) {
        owner.batchStatus.setValue(errorResult(error));
    }

    /** Sends a message; a reply names the story key of the conversation it answers. */
    public final void sendMessage(String subject, String body, String storyKey, String authorization, String deviceId) {
        sendStatus.setValue(LiveDataResult.loading());
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("subject", subject);
        message.put("body", body);
        message.put("storyKey", storyKey);
        onMain(ApiClient.of(app).api().postMessage(authorization, deviceId, message))
                .subscribe(new IconHandlerNamedCallback<>(this, subject, body), new IconHandlerThrowableCallback<>(this));
    }

    /** The answer to the message with this subject and body: refused (its errors) or taken. */
    static void handleSettings(IconHandler owner, String subject, String body, SettingsHolderC model) {
        owner.sendStatus.setValue(LiveDataResult.success(model, 200, 0, subject));
    }

    static void handleThrowable(IconHandler owner, Throwable error) {
        owner.sendStatus.setValue(errorResult(error));
    }

    /** The body of a successful answer on the main thread; any other answer is an HttpException. */
    private static <T> Observable<T> onMain(Observable<Response<T>> call) {
        return call.map(response -> {
            if (!response.isSuccessful() || response.body() == null) {
                throw new HttpException(response);
            }
            return response.body();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static LiveDataResult<ResultPayload> errorResult(Throwable error) {
        int code = error instanceof HttpException ? ((HttpException) error).code() : 0;
        return LiveDataResult.error(error.getMessage(), error instanceof NoConnectivityException ? new ConnectionErrorResult() : null, code);
    }
}
