/*
 * View model that exposes the content repository's miscellaneous entries as LiveData. The field is
 * set from getContentRepository() while the object is being built. This happens after super(app)
 * and before the null check on app. getContents returns that same LiveData instance on every call.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import androidx.lifecycle.LiveData;
import java.util.List;

public final class ContentListViewModel extends BaseViewModel {
    private LiveData<List<ContentMiscellaneousEntity>> contents = getContentRepository().getContentMiscellaneous();

    public ContentListViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }

    public final LiveData<List<ContentMiscellaneousEntity>> getContents() {
        return this.contents;
    }
}
