package app.backup;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchToHandlersAction implements Function1 {
    public final int kind;
    public final Answer answer;
    public final List items;

    public DispatchToHandlersAction(Answer answer, List list, int n) {
        this.kind = n;
        this.answer = answer;
        this.items = list;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) object;
        switch (n) {
            case 0: {
                ((b3.l_2) this.answer.copyInsertAdapter).m(connection, this.items);
                break;
            }
            case 1: {
                ((b3.l_2) this.answer.responseInsertAdapter).m(connection, this.items);
                break;
            }
            case 2: {
                ((b3.l_2) this.answer.auditEventInsertAdapter).m(connection, this.items);
                break;
            }
            // Catches every kind outside 0 to 2, so 3 or -1 both go to the diagnostics adapter.
            default: {
                ((b3.l_2) this.answer.diagnosticInsertAdapter).m(connection, this.items);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
