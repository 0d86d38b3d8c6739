// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package app.measurement;

import android.database.sqlite.SQLiteDatabase;

public class Tracer {
    public MeasurementContext context;
    public EventUtils utils;
    public MeasurementLogger logger;
    public SQLiteDatabase database;

    public void ensureInitialized() {
    }

    public void markUsed() {
    }

    public EventUtils getUtils() {
        return utils;
    }

    public MeasurementLogger getLogger() {
        return logger;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }
}
