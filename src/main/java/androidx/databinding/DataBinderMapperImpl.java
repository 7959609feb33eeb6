package androidx.databinding;

import android.view.View;

import app.DevAboutBindingImpl;
import app.LoginUsernameFragmentBindingImpl;
import app.PayInInternalEnterBindingImpl;
import app.PayInExternalEnterBindingImpl;
import app.registration.PayinChequeBinding;
import app.ProfileDetailFragmentBindingImpl;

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
        if (layoutId == R.layout.more_profile_detail_fragment && "layout/more_profile_detail_fragment_0".equals(view.getTag())) {
            return new ProfileDetailFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.more_dev_about && "layout/more_dev_about_0".equals(view.getTag())) {
            return new DevAboutBindingImpl(component, view);
        }
        if (layoutId == R.layout.tandp_fragment_payin_internal_enter && "layout/tandp_fragment_payin_internal_enter_0".equals(view.getTag())) {
            return new PayInInternalEnterBindingImpl(component, view);
        }
        if (layoutId == R.layout.tandp_fragment_payin_external_enter && "layout/tandp_fragment_payin_external_enter_0".equals(view.getTag())) {
            return new PayInExternalEnterBindingImpl(component, view);
        }
        if (layoutId == R.layout.tandp_payin_cheque && "layout/tandp_payin_cheque_0".equals(view.getTag())) {
            return new PayinChequeBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/more_profile_detail_fragment_0".equals(tag)) {
            return R.layout.more_profile_detail_fragment;
        }
        if ("layout/more_dev_about_0".equals(tag)) {
            return R.layout.more_dev_about;
        }
        if ("layout/tandp_fragment_payin_internal_enter_0".equals(tag)) {
            return R.layout.tandp_fragment_payin_internal_enter;
        }
        if ("layout/tandp_fragment_payin_external_enter_0".equals(tag)) {
            return R.layout.tandp_fragment_payin_external_enter;
        }
        if ("layout/tandp_payin_cheque_0".equals(tag)) {
            return R.layout.tandp_payin_cheque;
        }
        return "layout/reg_auth_login_username_fragment_0".equals(tag) ? R.layout.reg_auth_login_username_fragment : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
