/*
 * Serves as a shared base for app screens, combining Android lifecycle handling with analytics
 * helpers. onCreate registers the activity as an observer of the process-wide lifecycle, may lock
 * portrait orientation and may mark the window secure; onDestroy removes that observer. When a
 * subclass opts in through setFinishOnBackground, the process ON_STOP callback finishes the
 * activity. RxJava subscriptions held in the shared composite are cleared on every activity stop,
 * and the tracking helpers build screen-view and carousel events for the application's analytics
 * processor.
 */
package com.mellavia.views.activities;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.mellavia.MellaviaApplication;
import com.mellavia.securepasscode.R;
import com.mellavia.views.activities.startup.StartupActivity;

import java.util.HashMap;

import app.registration.ActivityNavigator;
import androidx.activity.result.ActivityResultLauncher;
import io.reactivex.functions.Cancellable;
import app.registration.Action2;
import app.registration.CarouselActionData;
import app.registration.CarouselData;
import kotlin.collections.CollectionsKt;
import androidx.appcompat.app.AppCompatActivity;
import io.reactivex.disposables.CompositeDisposable;
import androidx.lifecycle.LifecycleObserver;
import app.registration.LiveDataResult;
import app.registration.Logger;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.registration.ReflectionLoader;
import app.registration.ResultPayload;
import app.registration.ResultStatus;
import app.registration.ScreenEvent;
import app.registration.ScreenInfo;
import app.registration.ScreenViewAction;
import androidx.lifecycle.SavedStateHandle;
import app.registration.ToggleConfig;
import app.registration.ToggleOption;
import app.registration.ToggleType;

public class BaseActivity extends AppCompatActivity implements LifecycleObserver {

  /**
   * Subclasses add their subscriptions here through getDisposables; onStop clears it, so a
   * subscription lasts only until the next stop.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();


  protected final CompositeDisposable getDisposables() {
    return disposables;
  }

  @org.jetbrains.annotations.Nullable
  private Cancellable cancellable;
  
  /**
   * Read by onAppBackgrounded; when true, the activity finishes as soon as the whole app goes to
   * the background.
   */
  private boolean finishOnBackground;
  
  /**
   * Backs both getActive and isBackHandled, so setting it also changes what isBackHandled reports.
   */
  private boolean active;

  @org.jetbrains.annotations.Nullable
  private SavedStateHandle stateHolder;

  /**
   * Holds the orientation that was requested before onCreate may force portrait.
   */
  @org.jetbrains.annotations.Nullable
  private Integer originalOrientation;

  private ActivityResultLauncher activityLauncher;
  
  protected void setFinishOnBackground(boolean finishOnBackground) {
    this.finishOnBackground = finishOnBackground;
  }
  
  protected final boolean getActive() {
    return this.active;
  }
  
  protected final void setActive(boolean active) {
    this.active = active;
  }

  /** While a network operation blocks the screen, back does nothing. */
  protected final boolean isBackHandled() {
    return this.active;
  }

  protected final void setStateHolder(@org.jetbrains.annotations.Nullable SavedStateHandle stateHolder) {
    this.stateHolder = stateHolder;
  }
  
  @org.jetbrains.annotations.Nullable
  protected final SavedStateHandle getStateHolder() {
    return this.stateHolder;
  }

  protected final ActivityResultLauncher getActivityLauncher() {
    return this.activityLauncher;
  }
  
  protected final void setActivityLauncher(ActivityResultLauncher activityLauncher) {
    this.activityLauncher = activityLauncher;
  }

  
  @org.jetbrains.annotations.Nullable
   public final Cancellable getCancellable() {
      return this.cancellable;
   }

   public final void setCancellable(@org.jetbrains.annotations.Nullable Cancellable cancellable) {
      this.cancellable = cancellable;
   }

  
  @Override
  public void onCreate(@org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
    // Any throwable, including checked ones from the reflective calls, is rethrown unchanged
    // through sneakyThrow.
    try {
      super.onCreate(savedInstanceState);
      // Because this observes the process lifecycle rather than this activity's own, the ON_START
      // and ON_STOP handlers below fire when the whole app enters the foreground or the
      // background.
      LifecycleOwner processOwner = ProcessLifecycleOwner.get();
      Intrinsics.checkNotNullExpressionValue(processOwner, "ProcessLifecycleOwner.get()");
      Lifecycle lifecycle = processOwner.getLifecycle();
      lifecycle.addObserver((LifecycleObserver)this);
      this.originalOrientation = Integer.valueOf(this.getRequestedOrientation());
      // 1 is the portrait orientation constant; it is applied only when the portrait_only resource
      // flag is true for the current configuration.
      if(this.getResources().getBoolean(R.bool.portrait_only)) {
        this.setRequestedOrientation(1);
      }

      // Whether the window is marked secure is read from a reflectively loaded class.
      long elapsedRealtime = SystemClock.elapsedRealtime();
      char c = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
      int deadChar = KeyEvent.getDeadChar(0, 0);
      long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
      // The static field read of the loaded class is fetched and then used as the receiver of the
      // method invoked below.
      Object instance = ((Class) ReflectionLoader.loadClass(c, deadChar,
              (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 5)).getField("read")
              .get(null);
      boolean secureWindow;
      try {
        secureWindow = (Boolean) ((Class) ReflectionLoader.loadClass((char) TextUtils.getOffsetBefore("", 0), Color.blue(0),
                4 - View.resolveSize(0, 0))).getMethod("ComponentActivity$3", null).invoke(instance, null);
      } catch (Throwable e) {
        // Reflection wraps a failure of the invoked method in InvocationTargetException, so the
        // cause is rethrown when present to surface the underlying exception.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      if(secureWindow) {
        // 8192 is FLAG_SECURE, which keeps the window content out of screenshots and off
        // non-secure displays.
        this.getWindow().setFlags(8192, 8192);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }

  }
  
  @Override
  public void onStart() {
    super.onStart();

  }
  
  @Override
  public void onStop() {
    super.onStop();
    // clear disposes each held subscription but, unlike dispose, leaves the composite usable for
    // subscriptions added after the next start.
    this.disposables.clear();
  }

  @Override
  public void onDestroy() {
    // Without this, the process-wide lifecycle would keep a reference to the destroyed activity
    // and would keep calling its handlers.
    ProcessLifecycleOwner.get().getLifecycle().removeObserver((LifecycleObserver)this);
    super.onDestroy();
  }
  
  @OnLifecycleEvent(
      value = Lifecycle.Event.ON_STOP
  )
  public final void onAppBackgrounded() {
    Logger.log("App in background");
    // The isFinishing check avoids calling finish a second time when the activity is already
    // closing.
    if(!this.isFinishing() && this.finishOnBackground) {
      this.finish();
    }

  }
  
  @OnLifecycleEvent(
      value = Lifecycle.Event.ON_START
  )
  public final void onAppForegrounded() {
    Logger.log("App in foreground");
  }
  
  public final void handleResult(@org.jetbrains.annotations.Nullable LiveDataResult<? extends ResultPayload> result) {
    // A null result, or a result without a status, is ignored; only ERROR sends the user to the
    // startup screen, and every other status does nothing.
    ResultStatus status = result != null?result.getStatus():null;
    if(status!= null) {
      switch (status) {
        case ERROR:
          ActivityNavigator.start$default(this, StartupActivity.class,false, 2, null);
          break;
        default:
          break;
      }
    }
  }

  protected final void setAnalyticsEnabled(boolean enabled) {
    MellaviaApplication.Companion.getAnalyticsProcessor().setTrackingEnabled(enabled);
  }
  
  protected final void trackContentView(@org.jetbrains.annotations.NotNull ScreenEvent contentViewEvent) {
    Intrinsics.checkNotNullParameter(contentViewEvent, "contentViewEvent");
    MellaviaApplication.Companion.getAnalyticsProcessor().trackScreenView(contentViewEvent);
  }
  
  /**
   * Bridge for Kotlin default arguments: bit 32 of mask makes position default to 0, and bit 64
   * makes res default to the application's resources. For example, mask 96 tracks position 0 with
   * the app resources. A non-null handler marks a super call, which this bridge rejects.
   */
  public static void trackCarouselContentView$default(BaseActivity activity, int screenNameResId, int screenCategoryResId, int screenTypeResId, int carouselTitleResId, int positionNamesResId, int position, Resources res, int mask, Object handler) {
    if(handler != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackCarouselContentView");
    } else {
      if((mask & 32) != 0) {
        position = 0;
      }

      if((mask & 64) != 0) {
        res = MellaviaApplication.Companion.getMellaviaAppResource();
      }

      activity.trackCarouselContentView(screenNameResId, screenCategoryResId, screenTypeResId, carouselTitleResId, positionNamesResId, position, res);
    }
  }
  
  protected final void trackCarouselContentView(int screenNameResId, int screenCategoryResId, int screenTypeResId, int carouselTitleResId, int positionNamesResId, int position, @org.jetbrains.annotations.NotNull Resources res) {
    Intrinsics.checkNotNullParameter(res, "res");
    // The carousel title and position names come from res, while the screen name, category and
    // type are resolved through this activity's own resources.
    String carouselTitle = res.getString(carouselTitleResId);
    Intrinsics.checkNotNullExpressionValue(carouselTitle, "res.getString(carouselTitleResId)");
    // position is a zero-based index into the string array, so a value outside its bounds throws.
    String positionName = res.getStringArray(positionNamesResId)[position];
    String screenName = this.getString(screenNameResId);
    Intrinsics.checkNotNullExpressionValue(screenName, "getString(screenNameResId)");
    String screenCategory = this.getString(screenCategoryResId);
    Intrinsics.checkNotNullExpressionValue(screenCategory, "getString(screenCategoryResId)");
    String screenType = this.getString(screenTypeResId);
    Intrinsics.checkNotNullExpressionValue(screenType, "getString(screenTypeResId)");
    
    // The reported position is one-based: position 0 is sent as the string 1, together with the
    // name found at index 0.
    ScreenEvent event = (ScreenEvent)(new ScreenViewAction(new ScreenInfo(screenName, screenCategory, screenType, "", CollectionsKt.listOf(ToggleOption.CustomPageView)), new CarouselData(carouselTitle, String.valueOf(position + 1), positionName)));
    this.trackContentView(event);
  }
  
  protected final void trackAction(@org.jetbrains.annotations.NotNull Action2 event) {
    Intrinsics.checkNotNullParameter(event, "actionEvent");
    MellaviaApplication.Companion.getAnalyticsProcessor().trackAction(event);
  }

  protected final void trackCarousel( @org.jetbrains.annotations.NotNull String carouselTitle,
                                      @org.jetbrains.annotations.NotNull String carouselPosition,
                                      @org.jetbrains.annotations.NotNull String carouselPositionName) {
    Intrinsics.checkNotNullParameter(carouselTitle, "carouselTitle");
    Intrinsics.checkNotNullParameter(carouselPosition, "carouselPosition");
    Intrinsics.checkNotNullParameter(carouselPositionName, "carouselPositionName");
    
    // Unlike trackCarouselContentView, this sends an action event rather than a screen view, and
    // the caller supplies all three carousel strings directly.
    ToggleConfig config =  new ToggleConfig(ToggleType.Carousel, CollectionsKt.listOf(ToggleOption.Carousel));
    CarouselData carouselInfo = new CarouselData(carouselTitle, carouselPosition, carouselPositionName);
    Action2 event = (Action2)(new CarouselActionData(config, carouselInfo));
    this.trackAction(event);
  }

  private HashMap viewCache;

  /**
   * Creates the cache on first use. A lookup that returns null is stored as null and reads back as
   * a miss, so that id is looked up again on the next call.
   */
  public View findCachedView(int viewId) {
    if(this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View)this.viewCache.get(viewId);
    if(view == null) {
      view = this.findViewById(viewId);
      this.viewCache.put(viewId, view);
    }

    return view;
  }

  /**
   * The declared return type lets callers write throw sneakyThrow(e) so the compiler sees the path
   * end. The unchecked cast to T lets a checked throwable pass without being declared or wrapped.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
