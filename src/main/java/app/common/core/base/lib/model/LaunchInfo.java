package app.common.core.base.lib.model;

/**
 * Type of SplashViewModel.launchInfo; carries no data yet.
 */
public final class LaunchInfo {
}
