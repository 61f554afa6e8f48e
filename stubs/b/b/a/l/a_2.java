package b.b.a.l;

import com.bumptech.glide.load.DataSource;

/**
 * Stand-in for Glide's DataSource under its shrunk name, handed to the shrunk listener; it carries
 * where the real load got its data.
 */
public final class a_2 {

    public final DataSource a;

    public a_2(DataSource dataSource) {
        this.a = dataSource;
    }
}
