package androidx.databinding;

/**
 * The app's root mapper, which DataBindingUtil asks for every binding: it adds each module's
 * mapper, and through them their dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only code in androidx.databinding can create this root mapper.
     */
    DataBinderMapperImpl() {
        // Only this module's mapper is added here; the ones it depends on come in through it.
        addMapper(new app.rack.binding.RackBinderMapper());
    }
}
