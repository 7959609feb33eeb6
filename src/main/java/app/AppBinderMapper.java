/*
 * Maps an inflated layout to its binding object, after checking the root view's tag. A layout
 * resource ID is looked up in layoutIds to get a binding index from 1 to 6. In getDataBinder that
 * index picks the switch case. In getLayoutId the index, less one, selects the name in
 * LAYOUT_NAMES, which turns a tag back into a layout ID. Layouts that are not in the table give
 * null from getDataBinder and 0 from getLayoutId.
 */
package app;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.registration.PayinChequeBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class AppBinderMapper extends DataBinderMapper {
    /**
     * Keys are layout resource IDs and values are binding indices 1 to 6. The indices must stay in
     * step with both the switch cases below and the order of LAYOUT_NAMES.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        layoutIds.put(com.mellavia.securepasscode.R.layout.more_dev_about, 1);
        layoutIds.put(com.mellavia.securepasscode.R.layout.more_profile_detail_fragment, 2);
        layoutIds.put(com.mellavia.securepasscode.R.layout.reg_auth_login_username_fragment, 3);
        layoutIds.put(com.mellavia.securepasscode.R.layout.tandp_fragment_payin_external_enter, 4);
        layoutIds.put(com.mellavia.securepasscode.R.layout.tandp_fragment_payin_internal_enter, 5);
        layoutIds.put(com.mellavia.securepasscode.R.layout.tandp_payin_cheque, 6);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so a layout that is not in the table
        // skips the whole block and ends in null.
        int bindingIndex = layoutIds.get(layoutId);
        if (bindingIndex > 0) {
            // The tag must equal the exact string for the layout, including the _0 suffix. A
            // missing tag fails at once, and a wrong tag fails in its case with the received tag
            // in the message.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (bindingIndex) {
                case 1:
                    if ("layout/more_dev_about_0".equals(tag)) {
                        return new DevAboutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for more_dev_about is invalid. Received: " + tag);
                case 2:
                    if ("layout/more_profile_detail_fragment_0".equals(tag)) {
                        return new ProfileDetailFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for more_profile_detail_fragment is invalid. Received: " + tag);
                case 3:
                    if ("layout/reg_auth_login_username_fragment_0".equals(tag)) {
                        return new LoginUsernameFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for reg_auth_login_username_fragment is invalid. Received: " + tag);
                case 4:
                    if ("layout/tandp_fragment_payin_external_enter_0".equals(tag)) {
                        return new PayInExternalEnterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tandp_fragment_payin_external_enter is invalid. Received: " + tag);
                case 5:
                    if ("layout/tandp_fragment_payin_internal_enter_0".equals(tag)) {
                        return new PayInInternalEnterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tandp_fragment_payin_internal_enter is invalid. Received: " + tag);
                case 6:
                    if ("layout/tandp_payin_cheque_0".equals(tag)) {
                        return new PayinChequeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tandp_payin_cheque is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null in every case that does not throw. It throws only when the array is
        // non-empty, the layout is in the table and the first view's tag is non-null.
        if (!(views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null)) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists one further mapper, the one from the base adapters library.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }
    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < layoutIds.size(); i++) {
            int layoutId = layoutIds.keyAt(i);
            // The binding index starts at 1 and LAYOUT_NAMES starts at 0, hence the minus one. For
            // example, tandp_payin_cheque has index 6, reads LAYOUT_NAMES[5] and matches the tag
            // layout/tandp_payin_cheque_0. A null tag never matches, so it ends in 0.
            if (tag != null && tag.equals("layout/" + LAYOUT_NAMES[layoutIds.valueAt(i) - 1] + "_0")) {
                return layoutId;
            }
        }
        return 0;
    }

    /**
     * The order must follow the binding indices in layoutIds, with the name for index n at
     * position n minus 1.
     */
    private static final String[] LAYOUT_NAMES = {"more_dev_about", "more_profile_detail_fragment", "reg_auth_login_username_fragment",
            "tandp_fragment_payin_external_enter", "tandp_fragment_payin_internal_enter", "tandp_payin_cheque"};

    @Override
    public String convertBrIdToString(int localId) {
        // ID 1 is the viewModel variable, the same ID the binding classes accept in setVariable.
        // Any other nonzero ID gives null.
        return localId == 0 ? "_all" : localId == 1 ? "viewModel" : null;
    }
}
