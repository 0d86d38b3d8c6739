// Stand-in for androidx DataStore's file storage in an R8-merged shape (the served library keeps produceFile and the file registry private, so it can't stand in): a file-backed store and the registry of files in use.
package datastore;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class FileDataStore {
    public static final Object activeFilesLock = new Object();
    public static final Set activeFiles = new LinkedHashSet();
    public final Function0 produceFile;

    public FileDataStore(Function0 produceFile) {
        this.produceFile = produceFile;
    }
}
