package app.registry.spec.fallback;

/** A registry's fallback spec. */
public interface FallbackSpec {
}
