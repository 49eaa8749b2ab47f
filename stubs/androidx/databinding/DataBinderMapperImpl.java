// Stands in for the androidx data binding runtime (not served): the app-level mapper DataBindingUtil starts from.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.project.jxc.DataBinderMapperImpl());
    }
}
