/*
 * Feeds a ViewPager with one slide per bonus entry. setBonuses stores the list and asks the pager
 * to refresh, and getCount reports the list size. instantiateItem inflates a slide, picks an icon
 * by the entry's place and renders its message as HTML. Because instantiateItem returns the view
 * itself as the page key, isViewFromObject matches by identity and destroyItem removes that same
 * view.
 */
package app.registration;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.mellavia.securepasscode.R;

public final class BonusAdapter extends PagerAdapter {
    /**
     * Indexed by place minus one, so place 1 takes the first drawable and places 6 and 7 reuse it;
     * a place of 8 or more leaves the layout's own image.
     */
    private final int[] bonusIcons = {R.drawable.vector_lisa_bonus_1, R.drawable.vector_lisa_bonus_2, R.drawable.vector_lisa_bonus_3,
            R.drawable.vector_lisa_bonus_4, R.drawable.vector_lisa_bonus_5, R.drawable.vector_lisa_bonus_1, R.drawable.vector_lisa_bonus_1};

    private android.app.Activity activity;
    private java.util.List<ContentLisaBonusEntity> bonuses;

    public BonusAdapter(android.app.Activity c) {
        activity = c;
    }

    @Override
    public boolean isViewFromObject(@NonNull android.view.View view, @NonNull java.lang.Object ob) {
        return view == ob;
    }

    @Override
    public int getCount() {
        // A null list, as before setBonuses is first called, gives zero pages.
        return bonuses == null ? 0 : bonuses.size();
    }

    @Override
    public java.lang.Object instantiateItem(android.view.ViewGroup container, int position) {
        android.view.LayoutInflater inflater = android.view.LayoutInflater.from(activity);

        android.view.View view = inflater.inflate(R.layout.lisa_bonus_slide, container, false);

        // With no list, the inflated view is returned without being attached to the container.
        if (bonuses == null) {
            return view;
        }

        android.widget.ImageView imageView = view.findViewById(R.id.slide_lisa_bonus_imageView);
        android.widget.TextView textView = view.findViewById(R.id.slide_lisa_bonus_textView_content);

        ContentLisaBonusEntity bonus = bonuses != null ? bonuses.get(position) : null;

        if (bonus != null) {
            // Example: place 3 gives index 2, the third icon; place 8 gives index 7, which fails
            // the bound check.
            if ((bonus.getPlace() - 1) < bonusIcons.length && imageView != null) {
                imageView.setImageResource(bonusIcons[bonus.getPlace() - 1]);
            }
            // A null message shows a single dash rather than an empty text view.
            textView.setText(HtmlFormatter.Companion.fromHtml(bonus.getMessage() == null ? "-" : bonus.getMessage()));
        }

        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(android.view.ViewGroup container, int position, @NonNull java.lang.Object object) {
        container.removeView((ConstraintLayout) object);
    }

    public final void setBonuses(java.util.List<ContentLisaBonusEntity> bonuses) {
        this.bonuses = bonuses;
        // Makes the pager recount pages and rebuild them from the new list.
        notifyDataSetChanged();
    }

}
