package team.pitstops.devout;

public final class BuildConfig {
}
