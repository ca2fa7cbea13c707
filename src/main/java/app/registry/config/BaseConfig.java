package app.registry.config;

/** The base of the registry configs. */
public abstract class BaseConfig {
}
