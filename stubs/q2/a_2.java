/* Stand-in for an obfuscated library name: androidx.customview.poolingcontainer's PoolingContainerListenerHolder (not
   served): the listeners a pooled view runs when its container releases it. */
package q2;

import java.util.ArrayList;

public final class a_2 {
    public final ArrayList<Runnable> listeners = new ArrayList<>();
}
