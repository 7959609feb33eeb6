/*
 * Turns the five optional bonus HTML blocks of a CMS content object into ContentLisaBonusEntity
 * rows and writes them off the calling thread, while subclasses supply the storage and the live
 * query. populate builds one entity per block and hands each to insertAsync, which starts its own
 * InsertTask. The task's background step calls the DAO's insert with that single entity.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.util.List;

public abstract class BaseContentDao implements GenericDao<ContentLisaBonusEntity> {

  public void register() {
    GenericDao.GenericDaoUtils.discard(this);
  }

  private final void insertAsync(ContentLisaBonusEntity entity) {
    new InsertTask(this).execute(new ContentLisaBonusEntity[]{entity});
  }

  public final void populate(AppContent cms) {
    Intrinsics.checkNotNullParameter(cms, "cms");
    Lisa lisa = cms.getLisa();
    // With no Lisa section nothing is written. A missing block still yields a row with a null
    // message, and its id and place stay fixed at 1 to 5.
    if (lisa != null) {
      HtmlContent first = lisa.getLisaBonus1();
      String firstText = first != null ? first.getHtml() : null;
      insertAsync(new ContentLisaBonusEntity("1", "How ", firstText, 1, null));
      HtmlContent second = lisa.getLisaBonus2();
      String secondText = second != null ? second.getHtml() : null;
      insertAsync(new ContentLisaBonusEntity("2", "Your", secondText, 2, null));
      HtmlContent third = lisa.getLisaBonus3();
      String thirdText = third != null ? third.getHtml() : null;
      insertAsync(new ContentLisaBonusEntity("3", "aaaa", thirdText, 3, null));
      HtmlContent fourth = lisa.getLisaBonus4();
      String fourthText = fourth != null ? fourth.getHtml() : null;
      insertAsync(new ContentLisaBonusEntity("4", "dddd", fourthText, 4, null));
      HtmlContent fifth = lisa.getLisaBonus5();
      String fifthText = fifth != null ? fifth.getHtml() : null;
      insertAsync(new ContentLisaBonusEntity("5", "sdsd", fifthText, 5, null));
    }
  }

  public abstract LiveData<List<ContentLisaBonusEntity>> getAll();

  /**
   * Static nested class to do insert with an [AsyncTask].
   */
  static final class InsertTask extends AsyncTask {
    private final BaseContentDao dao;

    public InsertTask(BaseContentDao dao) {
      Intrinsics.checkNotNullParameter(dao, "dao");
      this.dao = dao;
    }

    @Override
    public Object doInBackground(Object[] params) {
      return this.insertEntities((ContentLisaBonusEntity[]) params);
    }

    /**
     * Forwards only the first element, which is the whole batch because insertAsync always passes
     * exactly one entity.
     */
    protected Void insertEntities(ContentLisaBonusEntity... entity) {
      Intrinsics.checkNotNullParameter(entity, "params");
      this.dao.insert(new ContentLisaBonusEntity[]{entity[0]});
      return null;
    }
  }
}
