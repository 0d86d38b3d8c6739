// Stand-in: Play services AppSet internal, R8 name.
package t2;

import android.content.Context;
import android.content.SharedPreferences;

public class e_2 {
    public Object b;

    public static SharedPreferences p(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    public static void q(Context context) throws d_2 {
        if (!p(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
            throw new d_2("Failed to store app set ID last used time.");
        }
    }
}
