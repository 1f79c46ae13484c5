package androidx.databinding;

/**
 * What the data binding compiler would generate: the mapper that DataBindingUtil loads by this
 * name, handing every layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Every layout lookup is handed to the app's mapper added here.
        addMapper(new com.app.ASKitchen.DataBinderMapperImpl());
    }
}
