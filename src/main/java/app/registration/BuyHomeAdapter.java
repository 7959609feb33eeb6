/*
 * Supplies a ViewPager with one slide per home-buying entry. setItems stores the list and
 * refreshes the pager, and instantiateItem inflates a slide and picks an image by the entry's
 * place. It shows the two messages and the tip only when they hold text. The second message gets a
 * prefix obtained by reflection before HTML rendering. Only the last slide shows a call button,
 * whose click goes to the CallUsListener given at construction.
 */
package app.registration;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.mellavia.securepasscode.R;

import kotlin.text.StringsKt;

public final class BuyHomeAdapter extends PagerAdapter {
    private final android.app.Activity activity;
    private final CallUsListener callUsListener;
    private java.util.List<ContentLisaBuyingAHomeEntity> items;
    /**
     * Seven images indexed by place minus one; a place above seven leaves the layout's image
     * unchanged.
     */
    private final int[] slideImages;

    public BuyHomeAdapter(android.app.Activity activity, CallUsListener callUsListener) {
        this.activity = activity;
        this.callUsListener = callUsListener;
        slideImages = new int[] {
                R.drawable.vector_lisa_home_1, R.drawable.vector_lisa_home_2,
                R.drawable.vector_lisa_home_3, R.drawable.vector_lisa_home_4,
                R.drawable.vector_lisa_home_5, R.drawable.vector_lisa_home_6,
                R.drawable.vector_lisa_home_7
        };
    }

    /**
     * Pages are keyed by their own view, the object instantiateItem returns.
     */
    public boolean isViewFromObject(android.view.View view, Object ob) {
        return view == ob;
    }

    public int getCount() {
        // Zero pages until setItems supplies a non-null list.
        return items == null ? 0 : items.size();
    }

    public java.lang.Object instantiateItem(android.view.ViewGroup container, final int position) {
        LayoutInflater inflater = LayoutInflater.from(activity);

        View view = inflater.inflate(R.layout.lisa_buying_a_home_slide2, container, false);

        // With no list, the view is returned without being added to the container.
        if (items == null) {
            return view;
        }

        ImageView imageView = (ImageView) view.findViewById(R.id.slide_lisa_buying_imageView);
        TextView content1View = (TextView) view.findViewById(R.id.slide_lisa_buying_textView_content1);
        TextView content2View = (TextView) view.findViewById(R.id.slide_lisa_buying_textView_content2);
        TextView tipView = (TextView) view.findViewById(R.id.slide_lisa_buying_textView_tip);
        ConstraintLayout tipConstraintView = (ConstraintLayout) view.findViewById(R.id.slide_lisa_buying_constraint_tip);
        View callUsButtonView = view.findViewById(R.id.slide_lisa_buying_button_call);
        ContentLisaBuyingAHomeEntity item = items != null ? items.get(position) : null;

        if (item != null) {
            // Example: place 7 gives index 6, the last image, while place 8 gives index 7 and is
            // skipped.
            if ((item.getPlace() - 1) < slideImages.length && imageView != null) {
                imageView.setImageResource(slideImages[item.getPlace() - 1]);
            }

            // One flag reused for each of the three optional sections; true means that section is
            // hidden.
            boolean nullOrEmpty3;

            CharSequence content1 = (CharSequence) item.getMessage1();
            // A null or empty first message hides its view with GONE, so it takes no space,
            // instead of showing a dash.
            if (content1 == null || content1.length() == 0) {
                nullOrEmpty3 = true;
            } else {
                nullOrEmpty3 = false;
            }
            if (nullOrEmpty3) {
                content1View.setVisibility(View.GONE);
            } else {
                content1View.setVisibility(View.VISIBLE);
                content1View.setText(HtmlFormatter.Companion.fromHtml(item.getMessage1() == null ? "-" : item.getMessage1()));
            }
            CharSequence tip = (CharSequence) item.getTip();
            // Unlike the two messages, the tip is also hidden when it holds only whitespace, via
            // Kotlin's isBlank.
            if (tip != null && !StringsKt.isBlank(tip)) {
                nullOrEmpty3 = false;
            } else {
                nullOrEmpty3 = true;
            }
            if (nullOrEmpty3) {
                // Hides the whole tip container, not just its text.
                tipConstraintView.setVisibility(View.GONE);
            } else {
                tipConstraintView.setVisibility(View.VISIBLE);
                tipView.setText(HtmlFormatter.Companion.fromHtml(item.getTip() == null ? "-" : item.getTip()));
            }
            CharSequence content2 = (CharSequence) item.getMessage2();
            if (content2 == null || content2.length() == 0) {
                nullOrEmpty3 = true;
            } else {
                nullOrEmpty3 = false;
            }
            if (nullOrEmpty3) {
                content2View.setVisibility(View.GONE);
            } else {
                content2View.setVisibility(View.VISIBLE);
                // The prefix comes from a method called reflectively on a class resolved at runtime
                String prefix;
                try {
                    // The receiver is the static field read of the class that ReflectionLoader
                    // returns. RemoteActionCompatParcelizer is then invoked on it to yield the
                    // prefix string.
                    Object holder = ((Class<?>) ReflectionLoader.loadClass((char) 24897, 131, 20)).getField("read").get(null);
                    try {
                        prefix = (String) ((Class<?>) ReflectionLoader.loadClass((char) 24897, 131, 20))
                                .getMethod("RemoteActionCompatParcelizer").invoke(holder);
                    } catch (Throwable e) {
                        // Reflection wraps an exception thrown by the invoked method. Rethrowing
                        // its cause surfaces the method's own exception, and the wrapper itself is
                        // thrown when there is no cause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable e) {
                    // Any failure, checked or not, leaves instantiateItem through sneakyThrow, so
                    // this slide is never added to the container.
                    throw sneakyThrow(e);
                }
                // Prefix and message are joined before HTML parsing, so markup can span both; a
                // null message becomes a dash after the prefix.
                content2View.setText(HtmlFormatter.Companion.fromHtml(prefix + (item.getMessage2() != null ? item.getMessage2() : "-")));
            }

            // Only the final page shows the call view; for example, with four items that is
            // position 3.
            if (position == getCount() - 1) {
                if (callUsButtonView != null) {
                    callUsButtonView.setVisibility(View.VISIBLE);
                }
                if (callUsButtonView != null) {
                    // The button is found inside the call view by the id button, and its label is
                    // set here from string resources.
                    android.widget.Button button = (android.widget.Button) callUsButtonView.findViewById(R.id.button);
                    if (button != null) {
                        button.setText((CharSequence) activity.getResources().getString(R.string.lisa_buying_home_call_us_button));
                    }
                }
                if (callUsButtonView != null) {
                    android.widget.Button button = (android.widget.Button) callUsButtonView.findViewById(R.id.button);
                    if (button != null) {
                        // The click forwards to the listener passed to the constructor, so the
                        // hosting screen decides how to place the call.
                        button.setOnClickListener((android.view.View.OnClickListener)(new android.view.View.OnClickListener() {
                            public final void onClick(android.view.View it) {
                                BuyHomeAdapter.this.callUsListener.callUs();
                            }
                        }));
                    }
                }
            } else if (callUsButtonView != null) {
                // Every other page hides the call view, so only one page offers the call action.
                callUsButtonView.setVisibility(View.GONE);
            }
        }

        container.addView(view);

        return view;
    }

    public void destroyItem(android.view.ViewGroup container, int position, Object ob) {
        // Removes the view that instantiateItem returned as this page's key.
        container.removeView((ConstraintLayout) ob);
    }

    public final void setItems(java.util.List<ContentLisaBuyingAHomeEntity> items) {
        this.items = items;
        // Makes the pager recount pages and rebuild them from the new list.
        notifyDataSetChanged();
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked, so the compiler accepts throwing a checked
        // exception with no throws clause. The RuntimeException return type lets callers write
        // throw sneakyThrow(e), which ends that code path for flow analysis.
        throw (T) thrown;
    }

}
