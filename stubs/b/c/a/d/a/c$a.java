// Stand-in for the YouTube Android Player API's switch map over initialization results (the
// YouTube app plays; not served): 1 app missing, 2 app disabled, 3 update needed.
package b.c.a.d.a;

public class c$a {
    public static final int[] $SwitchMap$b$c$a$d$a$c = new int[c.values().length];

    static {
        $SwitchMap$b$c$a$d$a$c[c.SERVICE_MISSING.ordinal()] = 1;
        $SwitchMap$b$c$a$d$a$c[c.SERVICE_DISABLED.ordinal()] = 2;
        $SwitchMap$b$c$a$d$a$c[c.SERVICE_VERSION_UPDATE_REQUIRED.ordinal()] = 3;
    }
}
