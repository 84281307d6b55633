package team.pitstops.devout.core.alarm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Dagger factory; Dagger obtains each instance through get().
 */
@DaggerGenerated
public final class InduceNotificationProvider_Factory implements Factory
{
    @Override
    public Object get()
    {
        throw null;
    }
}
