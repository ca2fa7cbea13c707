package app.registry;

import app.registry.spec.fallback.FallbackSpec;
import app.registry.config.BaseConfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

//-------------------------------------------------------------------------------------------------------------|  TYPE REGISTRY  |--

/** Config that declares a {@link Set} of registered types */
abstract class TypeRegistry extends BaseConfig {

    //--------------------------------------------------------------------------------------------------------|  methods  |--

    /** returns a {@link Set} of {@link Class classes} */
    @NonNull abstract Set<Class<?>> getRegisteredTypes();

    /** returns the fallback spec; null by default */
    @Nullable FallbackSpec getFallback() {
        // Returning null means no fallback spec is declared; subclasses override this method to
        // supply one.
        return null;
    }

}
