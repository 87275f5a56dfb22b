/* Stand-in for an obfuscated library name: kotlin.text.MatcherMatchResult (internal in kotlin-stdlib, so not
   reachable under its own name): the match of a java.util.regex.Matcher on an input; a is the matcher, a() the
   groupValues list (G3.d_2). */
package G3;

import java.util.regex.Matcher;

public final class e_2 {
    public final Matcher a;

    public e_2(Matcher matcher, CharSequence input) {
        this.a = matcher;
    }

    public d_2 a() {
        return new d_2(a);
    }
}
