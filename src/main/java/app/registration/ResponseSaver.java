/*
 * Downloads CMS data from the server and exposes queries on the local content store as LiveData.
 * fetchCmsVersion and fetchCmsContent each set LOADING on their own MutableLiveData, then deliver
 * a result. On the content path, an io thread runs handleAppContent, which clears every database
 * table and refills it from the downloaded AppContent before posting success. The getters build
 * their query LiveData on first call and keep it. A refresh method swaps in a new query, and
 * observers of the old LiveData stay on the old one.
 */
package app.registration;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.mellavia.MellaviaApplication;
import com.mellavia.database.SbsDataBase;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

import java.util.List;

/**
 * The CMS content: its version on the server, and the download that replaces the local content store (saved on
 * the download's thread, then reported).
 */
public final class ResponseSaver {
    private final MellaviaApplication app;
    /** The session. */
    public Object savedValue;

    /**
     * Kept apart from cmsDataResult so the version check and the content download never overwrite
     * each other's state.
     */
    private final MutableLiveData<LiveDataResult<ResultPayload>> cmsVersionResult = new MutableLiveData<>();
    private final MutableLiveData<LiveDataResult<ResultPayload>> cmsDataResult = new MutableLiveData<>();

    public ResponseSaver(MellaviaApplication app) {
        this.app = app;
        app.getSbsComponent().injectResponseSaver(this);
    }

    private ApiClient client() {
        return ApiClient.of(app);
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getCmsVersionResult() {
        return cmsVersionResult;
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getCmsDataResult() {
        return cmsDataResult;
    }

    public final void fetchCmsVersion() {
        // setValue needs the main thread, so fetchCmsVersion must be called from it.
        cmsVersionResult.setValue(LiveDataResult.loading());
        // Subscribed on io and observed on the main thread, so both callbacks may use setValue. A
        // non-2xx response still reaches onCmsVersion. Only thrown errors, such as a lost
        // connection, reach errorResult.
        client().discovery().getCmsVersion(client().contentUrl("version"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCmsVersion, error -> cmsVersionResult.setValue(errorResult(error)));
    }

    private void onCmsVersion(Response<AppContent> response) {
        AppContent body = response.body();
        // A success code with an empty body also counts as an error. It is reported with the
        // response's message and code.
        if (response.isSuccessful() && body != null) {
            cmsVersionResult.setValue(LiveDataResult.success(null, response.code(), body.getCmsVersion()));
        } else {
            cmsVersionResult.setValue(LiveDataResult.error(response.message(), null, response.code()));
        }
    }

    /** Downloads the content and, once saved, reports it. */
    public final void fetchCmsContent() {
        // Set synchronously on the calling thread, which must be the main thread for setValue.
        cmsDataResult.setValue(LiveDataResult.loading());
        client().discovery().getCmsContent(client().contentUrl("content"))
                .map(response -> {
                    // Throwing an HttpException sends a failed or empty response to the error
                    // callback, where errorResult reads its status code. An empty 200 response is
                    // therefore reported with code 200.
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new retrofit2.HttpException(response);
                    }
                    return response.body();
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseSaverModelCallback(this), new ResponseSaverErrorCallback(this));
    }

    /**
     * Reached on the io thread, because fetchCmsContent has no observeOn. Every table is cleared
     * first, so old rows never mix with the new download. Each DAO then fills its part from the
     * same AppContent.
     */
    static void handleAppContent(ResponseSaver saver, AppContent content) {
        SbsDataBase db = SbsDataBase.Companion.getInstance(saver.app);
        db.clearAllTables();
        db.getContentDao().insertCmsContent(content);
        db.getJourneyDao().insertFromCms(content);
        db.getBaseContentDao().populate(content);
        db.getBranchDao().insertFrom(content);
        db.getContentSectionDao().insert(content);
        db.getSectionDao().insertFromCms(content);
        db.getFaqItemDao().insertFromContent(content);
        db.getFaqMappingDao().insertFromContent(content);
        db.getBaseDao2().insertFromRequest(content);
        db.getFeatureDao().insertFrom(content);
        db.getRangeTopicWriter().insertFrom(content);
        db.getContentMessageDao().insertFrom(content);
        db.getProductCategoryDao().insertFrom(content);
        db.getBaseHomePageFeaturesDao().insertFeatures(content);
        db.getBaseDao().insertFromRequest(content);
        // postValue is used because this runs off the main thread. It is posted only after every
        // insert has returned, so an observer that reacts by reading the store sees the new
        // content.
        saver.cmsDataResult.postValue(LiveDataResult.success(content));
    }

    static void handleError(ResponseSaver saver, Throwable error) {
        // Posted, not set, because the error callback also runs on the io thread.
        saver.cmsDataResult.postValue(errorResult(error));
    }

    private static LiveDataResult<ResultPayload> errorResult(Throwable error) {
        // Only an HttpException carries a status code; anything else gives 0. For example, a 404
        // response gives 404 and a timeout gives 0. A NoConnectivityException adds a
        // ConnectionErrorResult payload, so observers can tell a lost connection from other
        // errors.
        int code = error instanceof retrofit2.HttpException ? ((retrofit2.HttpException) error).code() : 0;
        return LiveDataResult.error(error.getMessage(),
                error instanceof NoConnectivityException ? new ConnectionErrorResult() : null, code);
    }

    // The content store's single entries (versions, legal texts, preference texts) as the screens read them.

    private LiveData<List<ContentMiscellaneousEntity>> contentMiscellaneous;

    public final LiveData<List<ContentMiscellaneousEntity>> getContentMiscellaneous() {
        // Built on the first call and reused after that, until refreshContentMiscellaneous
        // replaces it.
        if (contentMiscellaneous == null) {
            refreshContentMiscellaneous();
        }
        return contentMiscellaneous;
    }

    /** Reads the entries afresh from the content store. */
    public final void refreshContentMiscellaneous() {
        // Replaces the held LiveData. Anything observing the previous instance keeps observing
        // that one.
        contentMiscellaneous = SbsDataBase.Companion.getInstance(app).getContentDao().getAll();
    }

    /** The CMS's single entries (versions, terms, privacy notice, help texts) from the local content store. */
    public final LiveData<List<ContentMiscellaneousEntity>> contentItemsResult() {
        // Unlike getContentMiscellaneous, this runs a new query on every call and caches nothing.
        return SbsDataBase.Companion.getInstance(app).getContentDao().getAll();
    }

    // The help tab's content from the local content store: FAQ categories and items, call-us categories and items,
    // and the branches; each read once and afresh on refresh.

    private LiveData<List<FaqCategoryEntity>> faqCategories;
    private LiveData<List<FaqItemEntity>> faqItems;
    private LiveData<List<CallUsCategoryEntity>> callUsCategories;
    private LiveData<List<CallUsItemEntity>> callUsItems;
    private LiveData<List<BranchDetails>> branchDetails;

    public final LiveData<List<FaqCategoryEntity>> getFaqCategories() {
        if (faqCategories == null) {
            refreshFaqCategories();
        }
        return faqCategories;
    }

    public final void refreshFaqCategories() {
        faqCategories = SbsDataBase.Companion.getInstance(app).getSectionDao().getAll();
    }

    public final LiveData<List<FaqItemEntity>> getFaqItems() {
        if (faqItems == null) {
            refreshFaqItems();
        }
        return faqItems;
    }

    public final void refreshFaqItems() {
        faqItems = SbsDataBase.Companion.getInstance(app).getFaqItemDao().getAll();
    }

    public final LiveData<List<CallUsCategoryEntity>> getCallUsCategories() {
        if (callUsCategories == null) {
            refreshCallUsCategories();
        }
        return callUsCategories;
    }

    public final void refreshCallUsCategories() {
        // Call-us categories come from the branch DAO, which handleAppContent fills with
        // insertFrom.
        callUsCategories = SbsDataBase.Companion.getInstance(app).getBranchDao().getAll();
    }

    public final LiveData<List<CallUsItemEntity>> getCallUsItems() {
        if (callUsItems == null) {
            refreshCallUsItems();
        }
        return callUsItems;
    }

    public final void refreshCallUsItems() {
        // Call-us items come from the content-section DAO, which handleAppContent fills with
        // insert.
        callUsItems = SbsDataBase.Companion.getInstance(app).getContentSectionDao().getAll();
    }

    public final LiveData<List<BranchDetails>> getBranchDetails() {
        if (branchDetails == null) {
            refreshBranchDetails();
        }
        return branchDetails;
    }

    public final void refreshBranchDetails() {
        // Branch details come from the second base DAO, which handleAppContent fills with
        // insertFromRequest.
        branchDetails = SbsDataBase.Companion.getInstance(app).getBaseDao2().getAll();
    }

    // The accounts tab's Lifetime ISA content (bonus and buying-a-home pages) and the FAQ mappings from the local
    // content store; the mappings the screens last saw are kept for the LISA menu.

    private LiveData<List<ContentLisaBonusEntity>> lisaBonus;
    private LiveData<List<ContentLisaBuyingAHomeEntity>> lisaBuyingAHome;
    private LiveData<List<FaqMappingEntity>> faqMappings;
    /**
     * A plain list, not a query. It holds whatever setFaqMappings last received and is null until
     * that is first called.
     */
    private List<FaqMappingEntity> faqMappingList;

    public final LiveData<List<ContentLisaBonusEntity>> getLisaBonusContent() {
        if (lisaBonus == null) {
            refreshLisaBonus();
        }
        return lisaBonus;
    }

    public final void refreshLisaBonus() {
        lisaBonus = SbsDataBase.Companion.getInstance(app).getBaseContentDao().getAll();
    }

    public final LiveData<List<ContentLisaBuyingAHomeEntity>> getLisaBuyingAHomeContent() {
        if (lisaBuyingAHome == null) {
            refreshLisaBuyingAHome();
        }
        return lisaBuyingAHome;
    }

    public final void refreshLisaBuyingAHome() {
        lisaBuyingAHome = SbsDataBase.Companion.getInstance(app).getJourneyDao().getAll();
    }

    public final LiveData<List<FaqMappingEntity>> getFaqMappings() {
        if (faqMappings == null) {
            refreshFaqMappings();
        }
        return faqMappings;
    }

    public final void refreshFaqMappings() {
        faqMappings = SbsDataBase.Companion.getInstance(app).getFaqMappingDao().getAll();
    }

    public final void setFaqMappings(List<FaqMappingEntity> entities) {
        faqMappingList = entities;
    }

    public final List<FaqMappingEntity> getFaqMappingList() {
        return faqMappingList;
    }

    // The CMS entries the app keeps by area, and the CMS message containers.

    private LiveData<List<ContentMiscellaneousEntity>> miscellaneousOverlay;
    private LiveData<List<ContentMiscellaneousEntity>> miscellaneousWindow;
    private LiveData<List<ContentMiscellaneousEntity>> miscellaneousExclusive;
    private LiveData<List<MessageContainerWithMessages>> messageContainers;

    public final LiveData<List<ContentMiscellaneousEntity>> getMiscellaneousContent() {
        // Shares the cached field of getContentMiscellaneous, so both getters return the same
        // LiveData.
        return getContentMiscellaneous();
    }

    public final void refreshMiscellaneous() {
        // Refreshes that same shared field, so getContentMiscellaneous also sees the new query.
        refreshContentMiscellaneous();
    }

    /** The important information (terms, privacy notice, cookies, accessibility). */
    public final LiveData<List<ContentMiscellaneousEntity>> getMiscellaneousOverlay() {
        if (miscellaneousOverlay == null) {
            // Unlike the other area queries, this one has no refresh method. Once built, it stays
            // the same query for the life of this object.
            miscellaneousOverlay = SbsDataBase.Companion.getInstance(app).getContentDao().getByArea("Area_Important");
        }
        return miscellaneousOverlay;
    }

    /** The transfer and pay texts. */
    public final LiveData<List<ContentMiscellaneousEntity>> getMiscellaneousWindow() {
        if (miscellaneousWindow == null) {
            refreshMiscellaneousWindow();
        }
        return miscellaneousWindow;
    }

    public final void refreshMiscellaneousWindow() {
        miscellaneousWindow = SbsDataBase.Companion.getInstance(app).getContentDao().getByArea("Area_TransferAndPay");
    }

    /** The preference texts. */
    public final LiveData<List<ContentMiscellaneousEntity>> getMiscellaneousExclusive() {
        if (miscellaneousExclusive == null) {
            refreshMiscellaneousExclusive();
        }
        return miscellaneousExclusive;
    }

    public final void refreshMiscellaneousExclusive() {
        miscellaneousExclusive = SbsDataBase.Companion.getInstance(app).getContentDao().getByArea("Area_Preferences");
    }

    public final LiveData<List<MessageContainerWithMessages>> getMessageContainers() {
        if (messageContainers == null) {
            refreshMessages();
        }
        return messageContainers;
    }

    public final void refreshMessages() {
        messageContainers = SbsDataBase.Companion.getInstance(app).getBaseMessageContainerDao().getAll();
    }
}
