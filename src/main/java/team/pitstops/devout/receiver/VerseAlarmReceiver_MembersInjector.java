package team.pitstops.devout.receiver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class VerseAlarmReceiver_MembersInjector implements MembersInjector<VerseAlarmReceiver> {
    // Empty body: there are no members to set on VerseAlarmReceiver.
    @Override
    public void injectMembers(VerseAlarmReceiver instance) {
    }
}
