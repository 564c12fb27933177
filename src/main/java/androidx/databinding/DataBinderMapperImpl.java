package androidx.databinding;

/** Entry point that DataBindingUtil loads by name: the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.daldebex.bangyal.DataBinderMapperImpl());
    }
}
