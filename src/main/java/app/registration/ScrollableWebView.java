package app.registration;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

/** A web view that tells its listener when it has been scrolled to the end of its content. */
public class ScrollableWebView extends WebView {

    public interface OnBottomReachedListener {
        void onBottomReached(View view);
    }

    private OnBottomReachedListener listener;
    private int bottomOffset;

    public ScrollableWebView(Context context) {
        super(context);
    }

    public ScrollableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The listener hears of the bottom once the view is within offset pixels of the end. */
    public void setOnBottomReachedListener(OnBottomReachedListener listener, int offset) {
        this.listener = listener;
        this.bottomOffset = offset;
    }

    public boolean isBottomReached() {
        int contentBottom = (int) Math.floor(getContentHeight() * getResources().getDisplayMetrics().density);
        return getScrollY() + getHeight() + bottomOffset >= contentBottom;
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        if (listener != null && isBottomReached()) {
            listener.onBottomReached(this);
        }
    }
}
