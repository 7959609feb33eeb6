package androidx.databinding;

import android.view.View;

import app.LoginUsernameFragmentBindingImpl;

import com.mellavia.securepasscode.R;

/**
 * The mapper that the data binding compiler writes for the app (this build has no data binding compiler):
 * DataBindingUtil hands each bound layout's inflated view to it, and it makes that layout's binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.reg_auth_login_username_fragment && "layout/reg_auth_login_username_fragment_0".equals(view.getTag())) {
            return new LoginUsernameFragmentBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/reg_auth_login_username_fragment_0".equals(tag) ? R.layout.reg_auth_login_username_fragment : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
