package app.registration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import androidx.navigation.NavDirections;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ExpandableListView;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsReConsentFragment extends AccountsBaseFragment {
  private HashMap viewCache;

  public static final void proceed(AnalyticsReConsentFragment $this$proceed) {
    $this$proceed.navigateToNext();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    StatusView statusView1 = this.getStatusView();
    if (statusView1 != null) {
      statusView1.setVisible(true);
    }

    StatusView statusView2 = this.getStatusView();
    if (statusView2 != null) {
      statusView2.setHomeVisible(false);
    }

    View layout = inflater.inflate(com.mellavia.securepasscode.R.layout.reg_legal_analytics_fragment, container, false);
    return layout;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    try {
      String htmlToDisplay = "<p style=\"text-align:center;\">We would like to collect information to improve the quality of the app and develop our other products and services.</p><p style=\"text-align:center;\">You can change your preference and find out more at any time by visiting the Important information section of the app.</p>";

      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);

      // The text is wrapped into the final page by a helper class resolved at runtime
      float maxVolume = AudioTrack.getMaxVolume();
      Object pageBuilder = ((Class) ReflectionLoader.loadClass((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 24896),
          Color.blue(0) + 131, (byte) KeyEvent.getModifierMetaStateMask() + 21)).getField("read").get(null);
      String styledHtml;
      try {
        Object[] args = new Object[3];
        args[2] = "Cookie";
        args[1] = "analytics_style.css";
        args[0] = htmlToDisplay;
        styledHtml = (String) ((Class) ReflectionLoader.loadClass((char) (24896 - TextUtils.indexOf("", '0')),
            131 - View.combineMeasuredStates(0, 0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 20))
            .getMethod("write", String.class, String.class, String.class).invoke(pageBuilder, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }

      WebView home_registration_analytics_webview = (WebView)this.findView(com.mellavia.securepasscode.R.id.analyticsWebview);
      Intrinsics.checkNotNullExpressionValue(home_registration_analytics_webview, "home_registration_analytics_webview");
      WebSettings webSettings = home_registration_analytics_webview.getSettings();
      Intrinsics.checkNotNullExpressionValue(webSettings, "home_registration_analytics_webview.settings");
      webSettings.setAllowContentAccess(true);
      WebView home_registration_analytics_webview2 = (WebView)this.findView(com.mellavia.securepasscode.R.id.analyticsWebview);
      Intrinsics.checkNotNullExpressionValue(home_registration_analytics_webview2, "home_registration_analytics_webview");
      WebSettings webSettings2 = home_registration_analytics_webview2.getSettings();
      Intrinsics.checkNotNullExpressionValue(webSettings2, "home_registration_analytics_webview.settings");
      webSettings2.setJavaScriptEnabled(false);
      WebView webView = (WebView)this.findView(com.mellavia.securepasscode.R.id.analyticsWebview);
      webView.loadDataWithBaseURL("file:///android_asset/html/", styledHtml, "text/html", "utf-8", (String)null);
      WebView home_registration_analytics_webview3 = (WebView)this.findView(com.mellavia.securepasscode.R.id.analyticsWebview);
      Intrinsics.checkNotNullExpressionValue(home_registration_analytics_webview3, "home_registration_analytics_webview");
      home_registration_analytics_webview3.setScrollBarStyle(0);
      WebView home_registration_analytics_webview4 = (WebView)this.findView(com.mellavia.securepasscode.R.id.analyticsWebview);
      Intrinsics.checkNotNullExpressionValue(home_registration_analytics_webview4, "home_registration_analytics_webview");

      // The scrollbar flag comes from a class resolved at runtime
      Object scrollbarFlagHolder = ((Class) ReflectionLoader.loadClass((char) (View.resolveSizeAndState(0, 0, 0) + 20387),
          (ViewConfiguration.getTouchSlop() >> 8) + 237, (ViewConfiguration.getLongPressTimeout() >> 16) + 24))
          .getField("IconCompatParcelizer").get(null);
      boolean scrollbarEnabled;
      try {
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        scrollbarEnabled = (Boolean) ((Class) ReflectionLoader.loadClass((char) ((elapsedRealtimeNanos < 0L ? -1
            : elapsedRealtimeNanos == 0L ? 0 : 1) + 20386),
            ExpandableListView.getPackedPositionChild(0L) + 238, Gravity.getAbsoluteGravity(0, 0) + 24))
            .getMethod("IconCompatParcelizer", (Class[]) null).invoke(scrollbarFlagHolder, (Object[]) null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      home_registration_analytics_webview4.setVerticalScrollBarEnabled(scrollbarEnabled);

      Button homeRegistrationAnalyticsButtonYes = (Button)this.findView(com.mellavia.securepasscode.R.id.buttonYes);
      Intrinsics.checkNotNullExpressionValue(homeRegistrationAnalyticsButtonYes, "home_registration_analytics_button_yes");
      homeRegistrationAnalyticsButtonYes.setEnabled(false);
      ((Button)this.findView(com.mellavia.securepasscode.R.id.buttonYes)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
          AnalyticsReConsentFragment.this.getViewModel().setAnalyticsEnabled(true);
          AnalyticsReConsentFragment.this.getViewModel().saveSettings();
          AnalyticsReConsentFragment.proceed(AnalyticsReConsentFragment.this);
        }
      }));
      Button homeRegistrationAnalyticsButtonNo = (Button)this.findView(com.mellavia.securepasscode.R.id.buttonNo);
      Intrinsics.checkNotNullExpressionValue(homeRegistrationAnalyticsButtonNo, "home_registration_analytics_button_no");
      homeRegistrationAnalyticsButtonNo.setEnabled(false);
      ((Button)this.findView(com.mellavia.securepasscode.R.id.buttonNo)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
          AnalyticsReConsentFragment.this.getViewModel().setAnalyticsEnabled(false);
          AnalyticsReConsentFragment.this.getViewModel().saveSettings();
          AnalyticsReConsentFragment.proceed(AnalyticsReConsentFragment.this);
        }
      }));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void onStart() {
    try {
      super.onStart();
      boolean dateExpired = this.getViewModel().isConsentExpired();
      boolean sdkBanner = this.getViewModel().getSdk().shouldShowBanner();

      OTPublishersHeadlessSDK sdk = this.getViewModel().getSdk();

      // The consent group id comes from a class resolved at runtime
      char classKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 28964);
      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      Object groupIdHolder = ((Class) ReflectionLoader.loadClass(classKey,
          214 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
          View.MeasureSpec.getMode(0) + 24)).getField("RemoteActionCompatParcelizer").get(null);
      String groupId;
      try {
        char classKey2 = (char) (View.getDefaultSize(0, 0) + 28963);
        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        groupId = (String) ((Class) ReflectionLoader.loadClass(classKey2,
            (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 213,
            (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 24))
            .getMethod("RemoteActionCompatParcelizer", (Class[]) null).invoke(groupIdHolder, (Object[]) null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }

      boolean sdkBannerAlternative = sdk.getConsentStatusForGroupId(groupId) < 0;

      Logger.log("OneTrust: shouldShowBanner " + sdkBanner);
      Logger.log("OneTrust: shouldShowBannerAlternative " + sdkBannerAlternative);
      Logger.log("OneTrust: consentDateHasExpired " + dateExpired);

      StatusView statusView;

      if (!sdkBanner && !dateExpired) {
        this.navigateToNext();
      } else {
        statusView = this.getStatusView();
        if (statusView != null) {
          statusView.setMode(LoadingMode.FullScreen);
        }

        Disposable subscription = Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer) new Consumer() {
          @Override
          public void accept(Object object) {
            this.enableButtons((Long)object);
          }

          public final void enableButtons(Long it) {
            Button home_registration_analytics_button_yes = (Button)AnalyticsReConsentFragment.this.findView(com.mellavia.securepasscode.R.id.buttonYes);
            Intrinsics.checkNotNullExpressionValue(home_registration_analytics_button_yes, "home_registration_analytics_button_yes");
            home_registration_analytics_button_yes.setEnabled(true);
            Button home_registration_analytics_button_no = (Button)AnalyticsReConsentFragment.this.findView(com.mellavia.securepasscode.R.id.buttonNo);
            Intrinsics.checkNotNullExpressionValue(home_registration_analytics_button_no, "home_registration_analytics_button_no");
            home_registration_analytics_button_no.setEnabled(true);
          }
        });
        this.getDisposables().add(subscription);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private final void navigateToNext() {
    NavDirections directions = NavigationActions.toAccountsTabbed();

    Intrinsics.checkNotNullExpressionValue(directions, "AnalyticsReConsentFragme…oAccountsTabbedFragment()");
    this.getNavController().navigate(directions);
  }

  @Override
  public void clearViewCache() {
    if(this.viewCache != null) {
      this.viewCache.clear();
    }

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViewCache();
  }

  public View findView(int frameLayoutResId) {
    if(this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    Object cached = this.viewCache.get(frameLayoutResId);
    View view;
    if(cached == null) {
      View rootView = this.getView();
      if(rootView == null) {
        return null;
      }

      view = rootView.findViewById(frameLayoutResId);
      this.viewCache.put(frameLayoutResId, view);
    } else {
      view = (View)cached;
    }

    return view;
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
