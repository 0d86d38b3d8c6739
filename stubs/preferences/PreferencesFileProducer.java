// Stand-in for androidx DataStore preferences' file-producer lambda in an R8-merged shape the served library can't stand in for: produces the store's file.
package preferences;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class PreferencesFileProducer {
    public final Function0<File> producer;

    public PreferencesFileProducer(Function0<File> producer) {
        this.producer = producer;
    }

    public Object invoke() {
        return producer.invoke();
    }
}
