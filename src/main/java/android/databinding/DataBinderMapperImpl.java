package android.databinding;

/** What the data binding compiler generates in an app: DataBindingUtil instantiates this class by name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.garlatia.hxitc.garlatia.DataBinderMapperImpl());
    }
}
