package androidx.databinding;

/**
 * What the data binding compiler generates for the app: the mapper DataBindingUtil starts from, merging the app's
 * own mapper (its layouts' bindings) with the libraries' mappers it names.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.AppBinderMapper());
    }
}
