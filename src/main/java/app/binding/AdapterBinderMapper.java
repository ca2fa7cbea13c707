package app.binding;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

/**
 * The adapters module's mapper, which the other modules' mappers depend on: like the library's
 * own, it owns no layouts.
 */
public class AdapterBinderMapper extends DataBinderMapperImpl {
}
