package app.common.core.base.lib.model;

/**
 * Type of SplashViewModel.configInfo; carries no data yet.
 */
public final class ConfigInfo {
}
