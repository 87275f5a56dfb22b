/* Stand-in for an obfuscated library name: androidx.work.impl.WorkManagerImpl (T = getInstance(context)), handing on
   to the real one: m = its configuration holder (m = the tracer), o = its task executor (a_3 = the serial task
   executor), a = the real WorkManagerImpl. */
package T2;

import androidx.work.impl.WorkManagerImpl;

public final class r_2 {
    public static final class Config {
        public final S2.k_2 m = new S2.k_2();
    }

    public static final class Tasks {
        public final Object a_3;

        Tasks(java.util.concurrent.Executor serial) {
            this.a_3 = new B2.P_2(serial);
        }
    }

    public final WorkManagerImpl a;
    public final Config m = new Config();
    public final Tasks o;

    private r_2(WorkManagerImpl a) {
        this.a = a;
        this.o = new Tasks(a.getWorkTaskExecutor().getSerialTaskExecutor());
    }

    public static r_2 T(android.content.Context context) {
        return new r_2(WorkManagerImpl.getInstance(context));
    }
}
