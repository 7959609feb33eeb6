package app.registration;

import kotlin.jvm.internal.Intrinsics;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.util.List;

public abstract class BaseContentDao implements GenericDao<ContentLisaBonusEntity> {

  public void register() {
    GenericDao.helper.register(this);
  }

  private final void insertAsync(ContentLisaBonusEntity entity) {
    new InsertTask(this).execute(new ContentLisaBonusEntity[]{entity});
  }

  public final void populate(AppContent cms) {
    Intrinsics.checkNotNullParameter(cms, "cms");
    Lisa lisa = cms.getLisa();
    if (lisa != null) {
      TextBlock first = lisa.getFirst();
      String firstText = first != null ? first.getText() : null;
      insertAsync(new ContentLisaBonusEntity("1", "How ", firstText, 1, null));
      TextBlock second = lisa.getSecond();
      String secondText = second != null ? second.getText() : null;
      insertAsync(new ContentLisaBonusEntity("2", "Your", secondText, 2, null));
      TextBlock third = lisa.getThird();
      String thirdText = third != null ? third.getText() : null;
      insertAsync(new ContentLisaBonusEntity("3", "aaaa", thirdText, 3, null));
      TextBlock fourth = lisa.getFourth();
      String fourthText = fourth != null ? fourth.getText() : null;
      insertAsync(new ContentLisaBonusEntity("4", "dddd", fourthText, 4, null));
      TextBlock fifth = lisa.getFifth();
      String fifthText = fifth != null ? fifth.getText() : null;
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

    protected Void insertEntities(ContentLisaBonusEntity... entity) {
      Intrinsics.checkNotNullParameter(entity, "params");
      this.dao.insert(new ContentLisaBonusEntity[]{entity[0]});
      return null;
    }
  }
}
