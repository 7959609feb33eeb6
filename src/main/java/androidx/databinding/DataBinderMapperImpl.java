package androidx.databinding;

/**
 * The mapper that the data binding compiler writes for the app (this build has no data binding compiler):
 * DataBindingUtil hands each bound layout's inflated view to it, and the app's own mapper, `AppBinderMapper`,
 * makes that layout's binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.AppBinderMapper());
    }
}
