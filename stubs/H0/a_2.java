// Stand-in for an R8-merged class: Room's SimpleSQLiteQuery (query, kind) handing on to the served one, and Play Billing's AcknowledgePurchaseParams (a = purchase token).
package H0;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class a_2 implements SupportSQLiteQuery {
    public String a;
    private final SimpleSQLiteQuery query;

    public a_2() {
        this("", 0);
    }

    public a_2(String sql, int kind) {
        query = new SimpleSQLiteQuery(sql);
    }

    public String getSql() {
        return query.getSql();
    }

    public void bindTo(SupportSQLiteProgram program) {
        query.bindTo(program);
    }

    public int getArgCount() {
        return query.getArgCount();
    }
}
